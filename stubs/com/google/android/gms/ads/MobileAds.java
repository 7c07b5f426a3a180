// Stand-in for the play-services-ads API (com.google.android.gms.ads; the served play-services-ads
// lacks its API classes and play-services-ads-api is not served here): initialising succeeds at once and
// reports the SDK ready; there is no ad network, so every ad request reports no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {
    private static volatile InitializationStatus status;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        final AdapterStatus ready = new AdapterStatus() {
            @Override
            public State getInitializationState() {
                return State.READY;
            }

            @Override
            public String getDescription() {
                return "No ad network: every ad request reports no fill";
            }
        };
        final Map<String, AdapterStatus> adapters = Collections.singletonMap(MobileAds.class.getName(), ready);
        final InitializationStatus initialized = () -> adapters;
        status = initialized;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(initialized));
        }
    }

    /** Null until initialize has been called. */
    public static InitializationStatus getInitializationStatus() {
        return status;
    }

    /** The settings hold nothing here, so these are empty ones. */
    public static RequestConfiguration getRequestConfiguration() {
        return new RequestConfiguration.Builder().build();
    }

    /** There is no ad network to apply the settings to. */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
