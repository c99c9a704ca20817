package app.ads;

import app.compute.ConsentDelegate;
import app.consent.ConsentExecutor;
import app.consent.ConsentHolder;
import app.consent.ConsentInformation;
import app.consent.ConsentSdk;
import app.drive.DriveChecks;
import app.locking.ConsentLock;
import app.runner.ConsentRequestTask;
import app.util.EmptyStateView;
import app.util.Wrapper;

import android.content.Context;

import com.rendatra.notepad.ui.activity.SplashScreenActivity;
import com.google.android.gms.internal.ads.Pi;
import com.google.android.gms.internal.ads.g0_2;

public final class ConsentManager {

    /**
     * Shared lock and lazily set singleton. The instance is volatile so other threads see it once
     * it is published.
     */
    public static final ConsentLock lock = new ConsentLock(0);
    public static volatile ConsentManager instance;

    public final ConsentInformation consentInfo;

    public ConsentManager(Context context) {
        // The constructor fails fast if the SDK returns no consent information.
        ConsentInformation instance = (ConsentInformation) ((ConsentHolder) ConsentSdk.getInstance(context).holder).getValue();
        DriveChecks.checkNotNullExpressionValue(instance, "getConsentInformation(...)");
        this.consentInfo = instance;
    }

    public final void requestConsentInfo(SplashScreenActivity activity, ConsentDelegate callback) {
        g0_2 params = new Pi(activity).e();
        Wrapper paramsHolder = new Wrapper(14, false);
        paramsHolder.target = params;
        EmptyStateView smallFlow = new EmptyStateView(paramsHolder);
        ConsentInformation info = this.consentInfo;
        // Kind 0 selects no branch in the shown code; the activity and callback are held for the
        // SDK to call back.
        MultiTask consentCallback = new MultiTask(0, activity, callback);
        ConsentDelegate cFail = new ConsentDelegate(callback, 1);
        // The pending flag is set before the request is queued, so it is already true when the
        // task runs.
        synchronized (info.lock) {
            info.requestPending = true;
        }
        ConsentSdk sdk = info.sdk;
        sdk.getClass();
        ConsentRequestTask task = new ConsentRequestTask(sdk, activity, smallFlow, consentCallback, cFail);
        ((ConsentExecutor) sdk.executor).execute(task);
    }
}
