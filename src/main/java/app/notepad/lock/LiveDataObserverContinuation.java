package app.notepad.lock;

import androidx.lifecycle.E_2;
import androidx.lifecycle.LifecycleOwner;

import continuation.Continuation;
import core.LazyValue;
import core.UnitResult;
import app.notepad.coroutines.ActivityLiveDataObserver;
import functions.SuspendFunction2;
import app.coroutines.CoroutineSingletons;
import lambdas.SuspendLambda;
import scope.CoroutineScope;
import viewmodel.NoteViewModel;

/**
 * Coroutine body that subscribes the fragment's observers once, all tied to the view lifecycle
 * owner.
 */
public final class LiveDataObserverContinuation extends SuspendLambda implements SuspendFunction2 {
    public final SettingsFragment settingsFragment;

    public LiveDataObserverContinuation(SettingsFragment settingsFragment, Continuation continuation) {
        super(2, continuation);
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LiveDataObserverContinuation(this.settingsFragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The block never suspends, so it runs to completion straight away and Unit is returned.
        LiveDataObserverContinuation liveDataObserverContinuation = (LiveDataObserverContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        UnitResult unitResult = UnitResult.INSTANCE;
        liveDataObserverContinuation.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure before any observer is attached.
        com.bumptech.glide.d_2.M(obj);
        SettingsFragment settingsFragment = this.settingsFragment;
        ActivityLiveDataObserver activityLiveDataObserver = new ActivityLiveDataObserver(new StateObserver(settingsFragment, 3), 4);
        E_2 primaryData = settingsFragment.getThemeViewModel().primaryData;
        // Uses the view lifecycle rather than the fragment itself, so observers are removed when
        // the view is destroyed and are not duplicated after the view is recreated.
        LifecycleOwner viewLifecycleOwner = settingsFragment.getViewLifecycleOwner();
        primaryData.e(viewLifecycleOwner, activityLiveDataObserver);
        ActivityLiveDataObserver activityLiveDataObserver2 = new ActivityLiveDataObserver(new StateObserver(settingsFragment, 4), 4);
        E_2 secondaryData = settingsFragment.getThemeViewModel().secondaryData;
        LifecycleOwner viewLifecycleOwner2 = settingsFragment.getViewLifecycleOwner();
        secondaryData.e(viewLifecycleOwner2, activityLiveDataObserver2);
        // The first access to the lazy value creates the view model.
        NoteViewModel noteViewModel = (NoteViewModel) ((LazyValue) settingsFragment.noteViewModelLazy).getValue();
        ActivityLiveDataObserver activityLiveDataObserver3 = new ActivityLiveDataObserver(new StateObserver(settingsFragment, 5), 4);
        E_2 originLiveData = noteViewModel.notesData;
        LifecycleOwner viewLifecycleOwner3 = settingsFragment.getViewLifecycleOwner();
        originLiveData.e(viewLifecycleOwner3, activityLiveDataObserver3);
        ActivityLiveDataObserver activityLiveDataObserver4 = new ActivityLiveDataObserver(new StateObserver(settingsFragment, 6), 4);
        E_2 fontSizeData = settingsFragment.fontSizeData;
        LifecycleOwner viewLifecycleOwner4 = settingsFragment.getViewLifecycleOwner();
        fontSizeData.e(viewLifecycleOwner4, activityLiveDataObserver4);
        return UnitResult.INSTANCE;
    }
}
