/*
 * Base fragment for screens that use a view binding. onCreateView builds the binding through the
 * subclass hook, registers the context with ScopeRegistry, runs initMain and returns the binding's
 * root, and onDestroyView drops the binding again. Messages are shown as toasts from a coroutine
 * on the main dispatcher.
 */
package base;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.coroutines2.MainDispatcherLogger;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineDispatcher;

import registry.ScopeRegistry;

public abstract class BindingFragment<VB extends ViewBinding> extends Fragment {
    /**
     * Non-null only from onCreateView until onDestroyView; reading it outside that window gives
     * null.
     */
    public VB binding;

    public abstract VB inflateBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initMain();

    // Shows the message as a toast on the main dispatcher.
    public final Job showMessageAsync(String message) {
        ShowFragmentToastJob coroutineCallback;
        Job job;
        coroutineCallback = new ShowFragmentToastJob(message, this, null);
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // Each call starts a new scope on the main dispatcher. The coroutine passes the toast body
        // and its continuation to MainDispatcherLogger.log, and the returned Job can be used to
        // cancel it.
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainDispatcherLogger.INSTANCE.log(coroutineCallback, continuation));
        return job;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = inflateBinding(inflater, container);
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        ScopeRegistry.register(contextRequireContext);
        // The binding is assigned before initMain, so subclasses can already use it there.
        initMain();
        ViewBinding binding = this.binding;
        // Throws if inflateBinding returned null.
        Intrinsics.checkNotNull(binding);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    // Callers that only show a message and need no Job.
    public final void showMessage(String message) {
        showMessageAsync(message);
    }

    public final void showToast(String message) {
        showMessageAsync(message);
    }
}
