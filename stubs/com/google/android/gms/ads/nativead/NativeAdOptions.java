// Stand-in for the play-services-ads API (com.google.android.gms.ads; the served play-services-ads
// lacks its API classes and play-services-ads-api is not served here): how native ads are shown; none is ever
// loaded.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public Builder setMediaAspectRatio(int mediaAspectRatio) {
            return this;
        }

        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
