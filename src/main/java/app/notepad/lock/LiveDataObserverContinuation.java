/*
 * A coroutine body that subscribes SettingsFragment to four LiveData sources: the theme view
 * model's primary and secondary data, the background view model's notes data, and the fragment's
 * own fontSizeData. Each source gets an ActivityLiveDataObserver that wraps a StateObserver for
 * the fragment, and the indices 3 to 6 tell those observers apart. Every registration uses the
 * view lifecycle owner, so the subscriptions follow the fragment's view rather than the fragment
 * itself. The body never suspends: it finishes in one pass and returns Unit.
 */
package app.notepad.lock;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.Unit;
import app.notepad.coroutines.ActivityLiveDataObserver;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.notes.ops.BackgroundViewModel;

public final class LiveDataObserverContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The fragment whose view models are read and whose view lifecycle scopes every observer
     * registered below.
     */
    public final SettingsFragment settingsFragment;

    public LiveDataObserverContinuation(SettingsFragment settingsFragment, Continuation continuation) {
        super(2, continuation);
        this.settingsFragment = settingsFragment;
    }

    /**
     * Each launch gets a fresh instance with its own continuation; all instances share the same
     * fragment.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LiveDataObserverContinuation(this.settingsFragment, continuation);
    }

    /**
     * Creates a new instance and runs its body at once; the caller receives Unit whatever
     * invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LiveDataObserverContinuation liveDataObserverContinuation = (LiveDataObserverContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitResult = Unit.INSTANCE;
        liveDataObserverContinuation.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result, so no observer is registered in that
        // case.
        kotlin.ResultKt.throwOnFailure(obj);
        SettingsFragment settingsFragment = this.settingsFragment;
        ActivityLiveDataObserver activityLiveDataObserver = new ActivityLiveDataObserver(new StateObserver(settingsFragment, 3), 4);
        LiveData primaryData = settingsFragment.getThemeViewModel().primaryData;
        // getViewLifecycleOwner throws when the fragment has no view, so this body must run only
        // while the view exists.
        LifecycleOwner viewLifecycleOwner = settingsFragment.getViewLifecycleOwner();
        primaryData.observe(viewLifecycleOwner, activityLiveDataObserver);
        ActivityLiveDataObserver activityLiveDataObserver2 = new ActivityLiveDataObserver(new StateObserver(settingsFragment, 4), 4);
        LiveData secondaryData = settingsFragment.getThemeViewModel().secondaryData;
        LifecycleOwner viewLifecycleOwner2 = settingsFragment.getViewLifecycleOwner();
        secondaryData.observe(viewLifecycleOwner2, activityLiveDataObserver2);
        // Resolving the Lazy here creates the view model on first access if nothing has created it
        // yet.
        BackgroundViewModel noteViewModel = (BackgroundViewModel) ((Lazy) settingsFragment.noteViewModelLazy).getValue();
        ActivityLiveDataObserver activityLiveDataObserver3 = new ActivityLiveDataObserver(new StateObserver(settingsFragment, 5), 4);
        LiveData originLiveData = noteViewModel.notesData;
        LifecycleOwner viewLifecycleOwner3 = settingsFragment.getViewLifecycleOwner();
        originLiveData.observe(viewLifecycleOwner3, activityLiveDataObserver3);
        ActivityLiveDataObserver activityLiveDataObserver4 = new ActivityLiveDataObserver(new StateObserver(settingsFragment, 6), 4);
        LiveData fontSizeData = settingsFragment.fontSizeData;
        LifecycleOwner viewLifecycleOwner4 = settingsFragment.getViewLifecycleOwner();
        fontSizeData.observe(viewLifecycleOwner4, activityLiveDataObserver4);
        return Unit.INSTANCE;
    }
}
