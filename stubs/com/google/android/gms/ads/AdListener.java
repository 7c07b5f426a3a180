// Stand-in for the play-services-ads API (com.google.android.gms.ads; the served play-services-ads
// lacks its API classes and play-services-ads-api is not served here): told how an ad request ended.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
