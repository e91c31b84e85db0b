// Stand-in for the Google Sign-In service (play-services-auth), written from the app's calls and those of
// google-api-client-android's GoogleAccountCredential: no Google account service is reached here.
package com.google.android.gms.auth;

import android.content.Intent;

/** An auth failure the user can mend through the intent. */
public class UserRecoverableAuthException extends GoogleAuthException {

    private final Intent intent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
