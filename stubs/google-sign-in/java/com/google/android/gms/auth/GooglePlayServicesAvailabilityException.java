// Stand-in for the Google Sign-In service (play-services-auth), written from the app's calls and those of
// google-api-client-android's GoogleAccountCredential: no Google account service is reached here.
package com.google.android.gms.auth;

import android.content.Intent;

/** Google Play services are missing or out of date; the code tells how. */
public class GooglePlayServicesAvailabilityException extends UserRecoverableAuthException {

    private final int connectionStatusCode;

    public GooglePlayServicesAvailabilityException(int connectionStatusCode, String message, Intent intent) {
        super(message, intent);
        this.connectionStatusCode = connectionStatusCode;
    }

    public int getConnectionStatusCode() {
        return connectionStatusCode;
    }
}
