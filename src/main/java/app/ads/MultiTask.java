package app.ads;

import android.app.Activity;

import app.compute.ConsentDelegate;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The app's case of the merged class (the library cases are in left-out/app/ads/MultiTask.library.java):
 * kind 0 is ConsentManager's consent-update success listener, which shows the consent form when one
 * is required and then reports the outcome to the callback.
 */
public final class MultiTask implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final int kind;
    public final Object target;
    public final Object payload;

    public MultiTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity) target, new ConsentRelay((ConsentDelegate) payload)::forwardEvent);
    }
}
