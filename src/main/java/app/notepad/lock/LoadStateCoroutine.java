/*
 * Takes one CombinedLoadStates value for the calendar's paging list and updates the screen from
 * it. It shows the progress view only while a refresh is loading. It also switches between the
 * event list and the week row, depending on whether the adapter's current snapshot holds any
 * items. It reads the binding and adapter that NoteCalendarFragment shares with
 * CalendarSetupCoroutine.
 */
package app.notepad.lock;

import app.adapters.NotepadPagingAdapter;
import kotlin.coroutines.Continuation;
import app.ui.binding.CalendarPanelBinding;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.viewbinding.ViewBinding;

import android.widget.ProgressBar;

public final class LoadStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the first argument, then read back in invokeSuspend.
     */
    public Object loadStates;
    public final NoteCalendarFragment fragment;

    public LoadStateCoroutine(NoteCalendarFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadStateCoroutine coroutine = new LoadStateCoroutine(this.fragment, continuation);
        // Storing the argument on the new instance is how each load-state value reaches the body.
        coroutine.loadStates = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadStateCoroutine coroutine = (LoadStateCoroutine) create((CombinedLoadStates) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CombinedLoadStates loadStates = (CombinedLoadStates) this.loadStates;
        NoteCalendarFragment fragment = this.fragment;
        ViewBinding rootProvider = fragment.binding;
        Intrinsics.checkNotNull(rootProvider);
        ((ProgressBar) ((CalendarPanelBinding) rootProvider).emptyState.getRoot()).setVisibility(loadStates.getRefresh() instanceof LoadState.Loading ? 0 : 8);
        NotepadPagingAdapter notesPagingAdapter = fragment.adapter;
        // Until the setup coroutine has created the adapter, only the progress view is updated.
        if (notesPagingAdapter != null) {
            // Show the list when it has items, otherwise the empty view.
            if (notesPagingAdapter.snapshot().getItems().isEmpty()) {
                ViewBinding rootProvider2 = fragment.binding;
                Intrinsics.checkNotNull(rootProvider2);
                ((CalendarPanelBinding) rootProvider2).eventList.setVisibility(8);
                ViewBinding rootProvider3 = fragment.binding;
                Intrinsics.checkNotNull(rootProvider3);
                ((CalendarPanelBinding) rootProvider3).weekRow.setVisibility(0);
            } else {
                ViewBinding rootProvider2 = fragment.binding;
                Intrinsics.checkNotNull(rootProvider2);
                ((CalendarPanelBinding) rootProvider2).eventList.setVisibility(0);
                ViewBinding rootProvider3 = fragment.binding;
                Intrinsics.checkNotNull(rootProvider3);
                ((CalendarPanelBinding) rootProvider3).weekRow.setVisibility(8);
            }
        }
        return Unit.INSTANCE;
    }
}
