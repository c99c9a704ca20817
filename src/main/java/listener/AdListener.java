package listener;

import client.AdEvent;

/**
 * Full-screen ad events as the splash screen receives them.
 */
public interface AdListener {
    void onAdReady();

    void onAdLoadFailed();

    /**
     * Only shown and dismissed carry an AdEvent; the other events carry nothing.
     */
    void onAdShown(AdEvent event);

    void onAdDismissed(AdEvent event);

    void onAdClicked();
}
