// Stand-in for the Google Sign-In service (play-services-auth), written from the app's calls and those of
// google-api-client-android's GoogleAccountCredential: no Google account service is reached here.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {

    public GoogleAuthException(String message) {
        super(message);
    }
}
