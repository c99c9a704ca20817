// Stand-in for Google Mobile Ads (play-services-ads), which no registry serves: no ad ever loads,
// every load reports failure, so the app's own no-ad path runs.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    private MobileAds() {
    }

    /** Completes at once: there is no adapter to start. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once on the caller's thread; the real SDK calls back later.
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus(Collections.emptyMap()));
        }
    }
}
