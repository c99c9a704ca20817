package app.ads;

import android.app.Activity;

import app.compute.ConsentDelegate;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.blankj.utilcode.util.KeyboardUtils;
import base.ThemedActivity;

/**
 * The app's case of the merged class (the library cases are in left-out/app/ads/MultiTask.library.java):
 * kind 0 is ConsentManager's consent-update success listener, which shows the consent form when one
 * is required and then reports the outcome to the callback.
 * Kind 7 is the note editor's soft-keyboard listener (see onSoftInputChanged).
 */
public final class MultiTask implements ConsentInformation.OnConsentInfoUpdateSuccessListener, KeyboardUtils.OnSoftInputChangedListener {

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

    /**
     * Kind 7, the note editor's keyboard listener (target the editor activity, payload its
     * binding): records whether the soft keyboard shows, which the toolbar's "more" button reads
     * before it opens the tool panel.
     */
    @Override
    public void onSoftInputChanged(int height) {
        ((ThemedActivity) target).keyboardShown = height > 0;
    }
}
