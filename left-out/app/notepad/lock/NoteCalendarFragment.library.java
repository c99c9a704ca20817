// Not compiled: the haibin CalendarView's scrollToNext/scrollToPre internals (year, week and month pagers) that R8 inlined into NoteCalendarFragment.onClick; the app calls CalendarView.scrollToNext/scrollToPre instead.
package app.notepad.lock;

import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthViewPager;
import com.haibin.calendarview.YearViewPager;
import pagers.SwipePager;
// onClick's arrow handling, as R8 inlined it:
public final class NoteCalendarFragment extends BaseFragment<CalendarPanelBinding> implements NoteItemListener, CalendarSelectListener, View.OnClickListener {
  @Override
  public final void onClick(View view) {
    // A null view is ignored; otherwise its id picks the direction.
    if (view != null) {
      int id = view.getId();
      // This id steps forward by one, and the id checked below steps back by one. Both are image
      // views bound in the calendar panel.
      if (id == 2131362230) {
        CalendarPanelBinding binding = (CalendarPanelBinding) this.binding;
   // ...
        CalendarView calendar = binding.calendar;
        // Visibility 0 is View.VISIBLE. The year pager takes the move if it is shown, then the
        // week pager, and otherwise the month pager, so only one pager moves per click.
        if (calendar.v.getVisibility() == 0) {
          YearViewPager yearViewPager = calendar.v;
          // The target is the current item plus one, so item 5 gives 6.
          yearViewPager.v(yearViewPager.getCurrentItem() + 1, false);
        } else if (calendar.q.getVisibility() == 0) {
          SwipePager weekPager = calendar.q;
          weekPager.setCurrentPage(weekPager.getCurrentItem() + 1, false);
        } else {
          MonthViewPager monthViewPager = calendar.p;
          monthViewPager.v(monthViewPager.getCurrentItem() + 1, false);
        }
        // The return keeps the back check from running after a forward move.
        return;
      }
      if (id == 2131362235) {
        CalendarPanelBinding binding = (CalendarPanelBinding) this.binding;
   // ...
        CalendarView calendar = binding.calendar;
        if (calendar.v.getVisibility() == 0) {
          YearViewPager yearViewPager = calendar.v;
          yearViewPager.v(yearViewPager.getCurrentItem() - 1, false);
        } else if (calendar.q.getVisibility() == 0) {
          SwipePager weekPager = calendar.q;
          // The back branch checks the pagers in the same order but subtracts one, so week item 5
          // gives 4.
          weekPager.setCurrentPage(weekPager.getCurrentItem() - 1, false);
        } else {
          MonthViewPager monthViewPager = calendar.p;
          monthViewPager.v(monthViewPager.getCurrentItem() - 1, false);
        }
      }
    }
  }
}
