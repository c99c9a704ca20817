/*
 * A one-argument callback whose behaviour depends on a type tag and on which screen built it. When
 * built with a NotesFragment, it passes every value to FragmentCallback variant 6, whatever the
 * tag. When built with a NoteCalendarFragment, type 0 applies a layout manager and a view type.
 * Type 1 re-fetches the layout or turns multiSelect on, then queries by date. Type 2 marks dates
 * on the calendar from timestamps. Every other type clears multiSelect and posts to popupItems.
 */
package app.notepad.lock;

import app.adapters.NotepadPagingAdapter;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.ui.binding.CalendarPanelBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.util.TypedValue;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;


import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SettingsCallback implements Function1 {
    public final int type;
    public final NoteCalendarFragment fragment;

    public SettingsCallback(NoteCalendarFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the NotesFragment constructor sets this field, so instances built for the calendar
        // always reach the switch.
        if (this.notesFragment != null) {
            new FragmentCallback(this.notesFragment, 6).invoke(obj);
            return Unit.INSTANCE;
        }
        NoteCalendarFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                // The first element of the pair is the adapter's view type number, and the second
                // is the list's layout manager.
                Pair itemsPair = (Pair) obj;
                Intrinsics.checkNotNullParameter(itemsPair, "it");
                ViewBinding rootProvider = fragment.binding;
                Intrinsics.checkNotNull(rootProvider);
                ((CalendarPanelBinding) rootProvider).eventList.setLayoutManager((RecyclerView.LayoutManager) itemsPair.getSecond());
                NotepadPagingAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.viewType = ((Number) itemsPair.getFirst()).intValue();
                }
                return Unit.INSTANCE;
            case 1:
                Unit unit = (Unit) obj;
                // When multiSelect is false, the first signal only turns it on; later signals
                // re-fetch the layout through type 0. Types 3 and above turn it off again.
                if (fragment.multiSelect) {
                    fragment.getViewModel().fetchData(new SettingsCallback(fragment, 0));
                } else {
                    fragment.multiSelect = true;
                }
                String str = fragment.selectedDate;
                // With no date selected, the query uses today's date as eight digits (yyyyMMdd) in
                // the default time zone.
                if (str == null) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                    long currentTimeMillis = System.currentTimeMillis();
                    Date date = new Date(currentTimeMillis);
                    String format = simpleDateFormat.format(date);
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    str = format;
                }
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncQueryCollector(fragment, str, null));
                return Unit.INSTANCE;
            case 2:
                List list = (List) obj;
                Intrinsics.checkNotNull(list);
                fragment.getClass();
                HashMap<String, com.haibin.calendarview.Calendar> hashMap = new HashMap<>();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Each element is a millisecond timestamp, read in the default time zone.
                    long longValue = ((Number) it.next()).longValue();
                    Calendar instance = Calendar.getInstance();
                    instance.setTimeInMillis(longValue);
                    int year = instance.get(1);
                    // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH counts from zero,
                    // hence the +1.
                    int month = instance.get(2) + 1;
                    // Month and day below 10 are zero-padded, so month 3 and day 9 add "03" and
                    // "09" after the year.
                    int day = instance.get(5);
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    TypedValue typedValue = new TypedValue();
                    requireContext.getTheme().resolveAttribute(2130968946, typedValue, true);
                    ContextCompat.getColor(requireContext, typedValue.resourceId);
                    // Key format expected by the calendar view: yyyyMMdd.
                    String key = new StringBuilder().append(year).append("")
                            .append(month < 10 ? (Object) ("0" + month) : (Object) Integer.valueOf(month)).append("")
                            .append(day < 10 ? (Object) ("0" + day) : (Object) Integer.valueOf(day))
                            .toString();
                    Context requireContext2 = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    TypedValue typedValue2 = new TypedValue();
                    requireContext2.getTheme().resolveAttribute(2130968946, typedValue2, true);
                    // The scheme colour comes from a theme attribute, so it follows the current
                    // theme.
                    int resolve = ContextCompat.getColor(requireContext2, typedValue2.resourceId);
                    com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
                    calendar.setYear(year);
                    calendar.setMonth(month);
                    calendar.setDay(day);
                    calendar.setSchemeColor(resolve);
                    // Timestamps that fall on the same day share a key, so only the last one stays
                    // in the map.
                    hashMap.put(key, calendar);
                }
                ViewBinding rootProvider2 = fragment.binding;
                Intrinsics.checkNotNull(rootProvider2);
                ((CalendarPanelBinding) rootProvider2).calendar.setSchemeDate(hashMap);
                ViewBinding rootProvider3 = fragment.binding;
                Intrinsics.checkNotNull(rootProvider3);
                ((CalendarPanelBinding) rootProvider3).calendar.update();
                return Unit.INSTANCE;
            case 3:
                Boolean isShowTop = (Boolean) obj;
                // Only the unboxing matters: a null value throws NullPointerException, and true or
                // false both lead to the same reset.
                isShowTop.booleanValue();
                fragment.multiSelect = false;
                // postValue may be called from any thread; the value is delivered on the main
                // thread.
                fragment.getViewModel().popupItems.postValue(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                Boolean isAutoWillSync = (Boolean) obj;
                isAutoWillSync.booleanValue();
                fragment.multiSelect = false;
                fragment.getViewModel().popupItems.postValue(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                Boolean isAutoStartSync = (Boolean) obj;
                isAutoStartSync.booleanValue();
                fragment.multiSelect = false;
                fragment.getViewModel().popupItems.postValue(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /** The notes tab (type 0): the layout mode result goes to its list (FragmentCallback 6). */
    public NotesFragment notesFragment;

    /**
     * fragment stays null here, so invoke must take the delegation path for these instances.
     */
    public SettingsCallback(NotesFragment notesFragment, int type) {
        this.type = type;
        this.fragment = null;
        this.notesFragment = notesFragment;
    }
}
