/*
 * Sets up the NoteCalendarFragment's calendar screen in a single pass and never suspends. It
 * registers the fragment for date selection and clicks, and builds a NotepadPagingAdapter themed
 * from a MainActivity host. That adapter is chained with a load-state footer in a ConcatAdapter,
 * and the event list gets spacing. It then requests the list layout and starts observers and a
 * sync collector, whose results come back through SettingsCallback types 0, 1 and 2. The adapter
 * it stores on the fragment is shared with LoadStateCoroutine and SettingsCallback, and every step
 * needs fragment.binding to be non-null.
 */
package app.notepad.lock;

import app.adapters.ActionClickListener2;
import app.adapters.NotepadPagingAdapter;
import base.ThemedActivity;
import androidx.recyclerview.widget.ConcatAdapter;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.ui.binding.CalendarPanelBinding;
import com.lannetix.are.custom.PaddingDecoration;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.notepad.coroutines.ActivityLiveDataObserver;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.viewbinding.ViewBinding;
import views.LoadStateRelay;
import app.paging.LoadStateFooterAdapter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.rendatra.notepad.model.theme.Theme;
import com.rendatra.notepad.ui.activity.MainActivity;
import com.haibin.calendarview.CalendarView;

public final class CalendarSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteCalendarFragment fragment;

    public CalendarSetupCoroutine(NoteCalendarFragment fragment, Continuation continuation) {
        // Arity 2 matches the Function2 shape of a launch block: scope plus continuation.
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CalendarSetupCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs its body directly; the body always returns
        // Unit.
        CalendarSetupCoroutine coroutine = (CalendarSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConcatAdapter concatAdapter;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        NoteCalendarFragment fragment = this.fragment;
        ViewBinding rootProvider = fragment.binding;
        // Throws NullPointerException if the fragment's binding is null when the body runs.
        Intrinsics.checkNotNull(rootProvider);
        CalendarView calendarView = ((CalendarPanelBinding) rootProvider).calendar;
        calendarView.setOnCalendarSelectListener(fragment);
        // The title starts at the calendar's current month and year.
        fragment.showMonthTitle(calendarView.getCurMonth(), calendarView.getCurYear());
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        FragmentActivity host = fragment.requireActivity();
        ThemedActivity activity;
        // A host that is not a MainActivity, or a MainActivity without a theme, gets the light
        // adapter (isDark false).
        if (host instanceof MainActivity) {
            activity = (MainActivity) host;
        } else {
            activity = null;
        }
        Theme theme;
        boolean isDark;
        if (activity != null && (theme = activity.theme) != null) {
            isDark = theme.isThemeDark();
        } else {
            isDark = false;
        }
        // Stored on the fragment so that later load-state and settings callbacks can reach the
        // same adapter.
        fragment.adapter = new NotepadPagingAdapter(requireContext, fragment, isDark);
        ViewBinding rootProvider2 = fragment.binding;
        Intrinsics.checkNotNull(rootProvider2);
        CalendarPanelBinding calendarPanelBinding = (CalendarPanelBinding) rootProvider2;
        NotepadPagingAdapter notepadPagingAdapter = fragment.adapter;
        if (notepadPagingAdapter != null) {
            LoadStateFooterAdapter footerAdapter = new LoadStateFooterAdapter();
            // The footer gets the paging adapter's load states through LoadStateRelay; its place
            // in the array puts it after the notes.
            notepadPagingAdapter.addLoadStateListener(new LoadStateRelay(footerAdapter, 6));
            RecyclerView.Adapter[] adapters = {notepadPagingAdapter, footerAdapter};
            concatAdapter = new ConcatAdapter(adapters);
        } else {
            concatAdapter = null;
        }
        calendarPanelBinding.eventList.setAdapter(concatAdapter);
        int dimensionPixelSize = fragment.requireContext().getResources().getDimensionPixelSize(2131165738);
        // Two sides get the full size and two get half, so a 16 px dimension gives 16, 16, 8 and
        // 8.
        PaddingDecoration spacingItemDecoration = new PaddingDecoration(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize / 2, dimensionPixelSize / 2, false);
        ViewBinding rootProvider3 = fragment.binding;
        Intrinsics.checkNotNull(rootProvider3);
        ((CalendarPanelBinding) rootProvider3).eventList.addItemDecoration(spacingItemDecoration);
        ViewBinding rootProvider4 = fragment.binding;
        Intrinsics.checkNotNull(rootProvider4);
        CalendarPanelBinding binding = (CalendarPanelBinding) rootProvider4;
        // The today and next icons go to the fragment's own click handler, while the previous icon
        // goes through ActionClickListener2 with tag 13.
        binding.todayIcon.setOnClickListener(fragment);
        binding.nextIcon.setOnClickListener(fragment);
        binding.prevIcon.setOnClickListener(new ActionClickListener2(fragment, 13));
        // The fetched result is applied by SettingsCallback type 0, which sets the list's layout
        // manager and the adapter's view type.
        fragment.getViewModel().fetchData(new SettingsCallback(fragment, 0));
        // The observers are bound to the view lifecycle owner, so they stop when the view is
        // destroyed; popupItemsView goes to type 1 and notes goes to type 2.
        fragment.getViewModel().popupItemsView.observe(fragment.getViewLifecycleOwner(), new ActivityLiveDataObserver(new SettingsCallback(fragment, 1), 2));
        fragment.getViewModel().notes.observe(fragment.getViewLifecycleOwner(), new ActivityLiveDataObserver(new SettingsCallback(fragment, 2), 2));
        // Runs in the fragment's lifecycle scope, so it is cancelled along with the fragment.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncStateCollector(fragment, null));
        return Unit.INSTANCE;
    }
}
