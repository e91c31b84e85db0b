// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads 19.x), written from the app's calls: there is no ad service here.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
