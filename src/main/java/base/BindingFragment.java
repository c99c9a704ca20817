package base;

import viewbinding.ViewBinding;

import jvmintrinsics.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.coroutines2.MainDispatcherLogger;

import coroutines.CoroutineDispatchers;
import coroutines.Dispatchers;
import coroutines.Job;

import maindispatch.MainDispatcherLoader;

import scheduling.DispatcherContext;

import registry.ScopeRegistry;

/**
 * The binding is non-null only between onCreateView and onDestroyView.
 */
public abstract class BindingFragment<VB extends ViewBinding> extends Fragment {
    public ViewBinding binding;

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initMain();

    // Shows the message as a toast on the main dispatcher.
    public final Job showMessageAsync(String message) {
        ShowFragmentToastJob coroutineCallback;
        Job job;
        coroutineCallback = new ShowFragmentToastJob(message, this, null);
        DispatcherContext defaultScheduler = Dispatchers.Default;
        // The toast body is wrapped in MainDispatcherLogger and launched in a new main-dispatcher
        // scope; the returned Job lets callers cancel or join.
        job = CoroutineDispatchers.launch(CoroutineDispatchers.createScope(MainDispatcherLoader.dispatcher), null, 0, new MainDispatcherLogger(coroutineCallback, null), 3);
        return job;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Assigned before initMain so subclasses can reach their views there.
        this.binding = createBinding(inflater, container);
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        // Registers the host context on every view creation, not just once per fragment.
        ScopeRegistry.register(contextRequireContext);
        initMain();
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the views once destroyed; touching the binding after this fails.
        this.binding = null;
    }
}
