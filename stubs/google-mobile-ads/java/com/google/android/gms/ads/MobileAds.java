// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads 19.x), written from the app's calls: there is no ad service here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    /** Nothing to start: no ad service is reached. */
    public static void initialize(Context context) {
    }
}
