// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads 19.x), written from the app's calls: there is no ad service here.
package com.google.android.gms.ads;

/** Told how an ad request ended; here it always ends without an ad. */
public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
