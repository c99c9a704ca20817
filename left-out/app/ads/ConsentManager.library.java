// Left out of the build: the User Messaging Platform internals that R8 inlined into
// app.ads.ConsentManager.requestConsentInfo (the body of ConsentInformation.requestConsentInfoUpdate:
// its parameter holders, pending flag and request task). ConsentManager now calls
// requestConsentInfoUpdate on the UMP stand-in.
import app.consent.ConsentExecutor;
import app.consent.ConsentHolder;
import app.consent.ConsentSdk;
import app.runner.ConsentRequestTask;
import app.util.EmptyStateView;
import app.util.Wrapper;
import com.google.android.gms.internal.ads.Pi;
import com.google.android.gms.internal.ads.g0_2;
        Wrapper paramsHolder = new Wrapper(14, false);
        paramsHolder.target = params;
        EmptyStateView smallFlow = new EmptyStateView(paramsHolder);
        // The pending flag is set before the request is queued, so it is already true when the
        // task runs.
        synchronized (info.lock) {
            info.requestPending = true;
        }
        ConsentSdk sdk = info.sdk;
        /**
         * Fails with NullPointerException here if info.sdk is null, before the task is built or
         * the executor is read.
         */
        sdk.getClass();
        ConsentRequestTask task = new ConsentRequestTask(sdk, activity, smallFlow, consentCallback, cFail);
        ((ConsentExecutor) sdk.executor).execute(task);
