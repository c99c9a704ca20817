package app.runner;

import app.ads.PermissionRequest;
import kotlin.jvm.functions.Function0;
import kotlin.Result;
import kotlin.Unit;
import support.CallbackAdapter;

import com.rendatra.notepad.ui.activity.SplashScreenActivity;
import com.lannetix.are.style.ImageStyle;
import com.lannetix.are.style.ImageStyle$addImageSpan$1$resTarget$1;

// Runs one of several deferred actions, chosen by kind, on a target and a payload.
public final class TaskDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskDispatcher(int i, Object obj, Object payload) {
        this.kind = i;
        this.target = obj;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Each kind fixes the runtime types of target and payload; a mismatched pair fails with
        // ClassCastException when run, not when constructed. Kinds 17 and above fall through to
        // default.
        // (The library cases R8 merged in here are kept in left-out/app/runner/TaskDispatcher.library.java.)
        switch (this.kind) {
            case 13: {
                ImageStyle imageStyle = (ImageStyle) target;
                Function0 callback = (Function0) payload;
                ImageStyle$addImageSpan$1$resTarget$1.a(imageStyle, callback);
                return;
            }
            case 14: {
                SplashScreenActivity splashScreenActivity = (SplashScreenActivity) target;
                PermissionRequest permissionRequest = (PermissionRequest) payload;
                int i2 = SplashScreenActivity.DEFAULT_FLAG;
                Object outcome;
                try {
                    // Either moves on straight away or asks for permission, passing a callback
                    // adapter of kind 15.
                    if (permissionRequest.isGranted(splashScreenActivity)) {
                        splashScreenActivity.navigateNext();
                    } else {
                        permissionRequest.request(splashScreenActivity, new CallbackAdapter(splashScreenActivity, 15));
                    }
                    outcome = Unit.INSTANCE;
                } catch (Throwable th) {
                    outcome = kotlin.ResultKt.createFailure(th);
                }
                // On failure, continue anyway.
                if (outcome instanceof Result.Failure) {
                    splashScreenActivity.navigateNext();
                }
                return;
            }
        }
    }
}
