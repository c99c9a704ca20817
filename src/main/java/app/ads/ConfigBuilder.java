package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The listener MyApplication passes to MobileAds.initialize: nothing waits on the adapters'
 * start, so completion needs no action.
 */
public final class ConfigBuilder implements OnInitializationCompleteListener {
    /**
     * Left empty: no adapter status is read.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
