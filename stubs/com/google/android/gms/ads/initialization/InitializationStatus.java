// Stand-in for Google Mobile Ads (play-services-ads), which no registry serves: no ad ever loads,
// every load reports failure, so the app's own no-ad path runs.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public class InitializationStatus {
    private final Map<String, Object> adapterStatusMap;

    public InitializationStatus(Map<String, Object> adapterStatusMap) {
        this.adapterStatusMap = adapterStatusMap;
    }

    public Map<String, Object> getAdapterStatusMap() {
        return adapterStatusMap;
    }
}
