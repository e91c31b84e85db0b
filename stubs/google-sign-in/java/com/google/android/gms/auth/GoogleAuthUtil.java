// Stand-in for the Google Sign-In service (play-services-auth), written from the app's calls and those of
// google-api-client-android's GoogleAccountCredential: no Google account service is reached here.
package com.google.android.gms.auth;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Hands the account signed in through GoogleSignIn the bearer token "local-token-" + its e-mail, which the local
 * Drive replacement accepts. Any other account gets no token.
 */
public final class GoogleAuthUtil {

    private static final String TOKEN_PREFIX = "local-token-";

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope) throws GoogleAuthException {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (account == null || !account.getEmail().equals(accountName)) {
            throw new GoogleAuthException("Not signed in as " + accountName);
        }
        return TOKEN_PREFIX + accountName;
    }

    /** The token follows from the account, so there is no cached token to clear. */
    public static void clearToken(Context context, String token) {
    }
}
