/*
 * Keeps one UMP ConsentInformation for the process and starts consent refreshes from the splash
 * screen. requestConsentInfo asks UMP for fresh status; success goes to a MultiTask of kind 0, and
 * failure goes straight to the delegate's dispatch.
 */
package app.ads;

import app.compute.ConsentDelegate;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.rendatra.notepad.ui.activity.SplashScreenActivity;

public final class ConsentManager {

    public static final Object lock = new Object();
    public static volatile ConsentManager instance;

    /**
     * Double-checked locking: the volatile field lets the fast path skip the lock, and the re-read
     * inside it stops two threads that both saw null from each building one. Contexts passed after
     * the first call are ignored.
     */
    public static ConsentManager getInstance(Context context) {
        ConsentManager manager = instance;
        if (manager == null) {
            synchronized (lock) {
                manager = instance;
                if (manager == null) {
                    manager = new ConsentManager(context);
                    instance = manager;
                }
            }
        }
        return manager;
    }

    public final ConsentInformation consentInfo;

    public ConsentManager(Context context) {
        ConsentInformation instance = UserMessagingPlatform.getConsentInformation(context);
        Intrinsics.checkNotNullExpressionValue(instance, "getConsentInformation(...)");
        this.consentInfo = instance;
    }

    public final void requestConsentInfo(SplashScreenActivity activity, ConsentDelegate callback) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        ConsentInformation info = this.consentInfo;
        // Kind 0 shows the consent form if one is required, then reports to the callback.
        MultiTask consentCallback = new MultiTask(0, activity, callback);
        // The update error goes to the same dispatch that the form relay uses, so the delegate
        // handles both outcomes in one place.
        ConsentInformation.OnConsentInfoUpdateFailureListener cFail = callback::dispatch;
        info.requestConsentInfoUpdate(activity, params, consentCallback, cFail);
    }
}
