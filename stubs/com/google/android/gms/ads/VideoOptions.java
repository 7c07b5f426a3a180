// Stand-in for the play-services-ads API (com.google.android.gms.ads; the served play-services-ads
// lacks its API classes and play-services-ads-api is not served here): how video ads start; no video ad is
// ever loaded.
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
