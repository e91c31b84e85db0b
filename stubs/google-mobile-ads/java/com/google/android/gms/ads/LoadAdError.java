// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads 19.x), written from the app's calls: there is no ad service here.
package com.google.android.gms.ads;

/** Why no ad was loaded. */
public class LoadAdError {

    /** The request was fine but there was no ad to give. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadAdError(" + code + ", " + message + ")";
    }
}
