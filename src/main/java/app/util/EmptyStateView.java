/*
 * Holds one untyped target and casts it differently in each method: as a progress bar for the
 * binding root, as a lock-screen fragment when launching the suggestions coroutine on the main
 * dispatcher, and as a language-selection activity when handling load results. Callers must pass a
 * target whose type matches the methods they call, or the cast throws ClassCastException.
 */
package app.util;

import android.view.View;
import android.widget.ProgressBar;
import app.notepad.lock.LoadSuggestionsCoroutine;
import app.notepad.lock.LockScreenFragment;
import kotlin.jvm.internal.Intrinsics;
import com.rendatra.notepad.ui.activity.SelectLanguageActivity;
import androidx.viewbinding.ViewBinding;
import app.coroutines2.MainDispatcherLogger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.ui.binding.ShimmerListBinding;
import app.ads.LoadResultListener;

public final class EmptyStateView implements ViewBinding, LoadResultListener {

    public final int kind;

    public Object target;

    @Override
    public View getRoot() {
        return (ProgressBar) target;
    }

    public void submitPassword(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        LoadSuggestionsCoroutine task = new LoadSuggestionsCoroutine(password, (LockScreenFragment) target, null);
        // Each call builds a fresh main-dispatcher scope and starts at once; the block only hands
        // the task to MainDispatcherLogger.log.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainDispatcherLogger.INSTANCE.log(task, continuation));
    }

    public void startLoading() {
        // Same launch path as submitPassword, but the task is built without a password.
        LoadSuggestionsCoroutine task = new LoadSuggestionsCoroutine((LockScreenFragment) target, null);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainDispatcherLogger.INSTANCE.log(task, continuation));
    }

    @Override
    public void onSuccess() {
        // Visibility 8 is View.GONE, so success removes the shimmer placeholder.
        SelectLanguageActivity selectLanguageActivity = (SelectLanguageActivity) target;
        ((ShimmerListBinding) selectLanguageActivity.getBinding()).shimmerView.setVisibility(8);
    }

    @Override
    public void onFailure() {
        // Failure hides both the first layout and the ad container.
        SelectLanguageActivity selectLanguageActivity = (SelectLanguageActivity) target;
        ((ShimmerListBinding) selectLanguageActivity.getBinding()).firstLayout.setVisibility(8);
        ((ShimmerListBinding) selectLanguageActivity.getBinding()).adContainer.setVisibility(8);
    }

    public EmptyStateView(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

}
