// Stand-in for the Google Sign-In service (play-services-auth), written from the app's calls and those of
// google-api-client-android's GoogleAccountCredential: no Google account service is reached here.
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The sign-in result intent carries the chosen e-mail as the extra AccountManager.KEY_ACCOUNT_NAME. That account
 * is remembered in the app's preferences until GoogleSignInClient.signOut().
 */
public final class GoogleSignIn {

    private static final String PREFERENCES = "google_sign_in";
    private static final String KEY_EMAIL = "email";

    /** The app that asked for a sign-in client last; its preferences remember the signed-in account. */
    private static Context appContext;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        appContext = activity.getApplicationContext();
        return new GoogleSignInClient(appContext);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String email = preferences(context).getString(KEY_EMAIL, null);
        return email == null ? null : new GoogleSignInAccount(email);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (email == null || email.isEmpty()) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED, "No account was chosen")));
        }
        if (appContext != null) {
            preferences(appContext).edit().putString(KEY_EMAIL, email).apply();
        }
        return Tasks.forResult(new GoogleSignInAccount(email));
    }

    static void forget(Context context) {
        preferences(context).edit().remove(KEY_EMAIL).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
