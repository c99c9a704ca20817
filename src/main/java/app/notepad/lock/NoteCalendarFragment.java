/*
 * Shows notes on a month calendar. Picking a day stores its text, updates the month title and
 * starts SyncQueryCollector with that text on the fragment's lifecycle scope, and two arrow
 * buttons page the calendar forward or back. Setup runs when initMain launches
 * CalendarSetupCoroutine. Tapping a note shows a popup menu whose entries come from the view
 * model, and a long press passes the note to the view model's showLockDialog along with callbacks
 * built on this fragment and that note.
 */
package app.notepad.lock;

import app.adapters.NotepadPagingAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.rendatra.notepad.model.Note;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import app.ui.binding.CalendarPanelBinding;
import app.drive.LazyValueSupplier;
import app.drive.MultiStepCallback;
import app.notes.ops.NoteViewModel;
import app.util.EmptyStateView;
import base.BindingFragment;
import androidx.viewbinding.ViewBinding;

import callback.NoteListener;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.activity.result.ActivityResultLauncher;
import handlers.ActivityResultHandler;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.popup.PopupMenuHelper;
import app.state.StateCallback;
import androidx.viewbinding.ViewBindings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

public final class NoteCalendarFragment extends BindingFragment<CalendarPanelBinding> implements NoteListener, CalendarView.OnCalendarSelectListener, View.OnClickListener {
  /**
   * Built by LazyValueSupplier on the first getViewModel call; Kotlin's single-argument lazy is
   * synchronized, so only one instance is ever created.
   */
  public final Lazy viewModelLazy = LazyKt.lazy(new LazyValueSupplier(this, 3));
  public NotepadPagingAdapter adapter;
  public boolean multiSelect = true;
  /**
   * Replaced on each item click with the menu entries the view model builds for the tapped note.
   */
  public ArrayList selectedNotes = new ArrayList();
  /**
   * Text form of the last picked day; it stays null until a day is selected.
   */
  public String selectedDate;
  public final ActivityResultLauncher resultLauncher;

  public NoteCalendarFragment() {
    // AndroidX requires registerForActivityResult to be called before the fragment is created,
    // which is why it runs in the constructor and the launcher is kept in a final field.
    ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 11));
    Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
    this.resultLauncher = launcher;
  }

  public final NoteViewModel getViewModel() {
    return (NoteViewModel) viewModelLazy.getValue();
  }

  @Override
  public final void onCalendarSelect(com.haibin.calendarview.Calendar date, boolean isClick) {
    // A null date is ignored, and the title and query stay as they were.
    if (date != null) {
      selectedDate = date.toString();
      showMonthTitle(date.month, date.year);
      String date_str = date.toString();
      if (date_str != null) {
        // The coroutine belongs to the fragment's lifecycle scope, so it is cancelled when the
        // fragment is destroyed, and a newer pick does not cancel an earlier one.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncQueryCollector(this, date_str, null));
      }
    }
  }

  /**
   * Picks outside the calendar's range do nothing.
   */
  @Override
  public final void onCalendarOutOfRange(com.haibin.calendarview.Calendar date) {
  }

  /**
   * month is one-based (the calendar view's), so it is lowered for Calendar.set; day 1 is used so a current day of 31 cannot
   * roll over into the next month.
   */
  public final void showMonthTitle(int month, int year) {
    Calendar calendar = Calendar.getInstance();
    calendar.set(year, month - 1, 1);
    // MMMM gives the full month name in the device locale, and some locales write it in lower case
    // (Spanish gives marzo), so the block below upper-cases the first character.
    String monthName = new SimpleDateFormat("MMMM/yyyy", Locale.getDefault()).format(calendar.getTime());
    CalendarPanelBinding binding = (CalendarPanelBinding) this.binding;
    Intrinsics.checkNotNull(binding);
    Intrinsics.checkNotNull(monthName);
    // Guards the substring calls against an empty result, and the rest of the text keeps its
    // original case.
    if (monthName.length() != 0) {
      String first = monthName.substring(0, 1);
      Intrinsics.checkNotNullExpressionValue(first, "substring(...)");
      Locale locale = Locale.getDefault();
      Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
      String firstUpper = first.toUpperCase(locale);
      Intrinsics.checkNotNullExpressionValue(firstUpper, "toUpperCase(...)");
      String rest = monthName.substring(1);
      Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
      monthName = firstUpper.concat(rest);
    }
    binding.monthTitle.setText(monthName);
  }

  @Override
  public final void initMain() {
    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    // Launched on the main dispatcher inside the lifecycle scope, so setup is cancelled if the
    // fragment is destroyed first.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new CalendarSetupCoroutine(this, null));
  }

  @Override
  public final void onClick(View view) {
    if (view != null) {
      // Only two ids are handled, one paging to the next month and one to the previous; a null
      // view or any other id does nothing.
      int id = view.getId();
      if (id == 2131362230) {
        CalendarPanelBinding binding = (CalendarPanelBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        CalendarView calendar = binding.calendar;
        calendar.scrollToNext(false);
        return;
      }
      if (id == 2131362235) {
        CalendarPanelBinding binding = (CalendarPanelBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        CalendarView calendar = binding.calendar;
        calendar.scrollToPre(false);
      }
    }
  }

  @Override
  public final void onItemClick(View view, final Note note) {
    Intrinsics.checkNotNullParameter(note, "note");
    // The same entries are stored in selectedNotes and shown in the popup, so the field always
    // matches the menu that is open.
    selectedNotes = getViewModel().buildPopupMenuItems(note);
    Context requireContext = requireContext();
    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
    // The tapped view anchors the popup, and StateCallback (code 19) is given this fragment and
    // the note.
    PopupMenuHelper.show(requireContext, view, selectedNotes, new StateCallback(19, this, note));
  }

  @Override
  public final void onItemLongClick(View view, final Note note) {
    Intrinsics.checkNotNullParameter(note, "note");
    // Both callbacks passed to showLockDialog are MultiStepCallback code 4 on this fragment and
    // note, and the first is wrapped again in NoteUnlockCallback.
    final NoteUnlockCallback onUnlocked = new NoteUnlockCallback(new MultiStepCallback(4, this, note));
    NoteViewModel viewModel = getViewModel();
    // The dialog goes through the activity's fragment manager, not this fragment's child manager.
    FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
    viewModel.showLockDialog(supportFragmentManager, note, onUnlocked, new MultiStepCallback(4, this, note));
  }

  @Override
  public final CalendarPanelBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false, so parent only supplies layout parameters and the view is not added
    // to it here.
    return CalendarPanelBinding.bind(inflater.inflate(2131558496, parent, false));
  }
}
