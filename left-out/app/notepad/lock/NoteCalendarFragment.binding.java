// Generated ViewBinding bind() code that R8 inlined into NoteCalendarFragment; the build calls CalendarPanelBinding.bind() instead.
// Kept for reference, not compiled.
import views.ViewFinder;

    /**
     * The view is inflated against parent for its layout params but is not attached to it.
     */
    View view = inflater.inflate(2131558496, parent, false);
    /**
     * i leads each of the thirteen lookups, which run in ascending id order, so the throw names
     * the first absent view.
     */
    int i = 2131361935;
    /**
     * This is a presence check only, as are the Toolbar check and the two TextView checks further
     * down.
     */
    if (((CalendarLayout) ViewFinder.find(view, 2131361935)) != null) {
      i = 2131361936;
      CalendarView calendarView = (CalendarView) ViewFinder.find(view, 2131361936);
      if (calendarView != null) {
        i = 2131362180;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.find(view, 2131362180);
        if (appCompatImageView != null) {
          i = 2131362230;
          // This id and the next are the ones onClick compares against to move the calendar
          // forward and back.
          AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.find(view, 2131362230);
          if (appCompatImageView2 != null) {
            i = 2131362235;
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.find(view, 2131362235);
            if (appCompatImageView3 != null) {
              i = 2131362255;
              View progressView = ViewFinder.find(view, 2131362255);
              if (progressView != null) {
                // The progress view is wrapped right after its check, before the remaining
                // lookups. If a later lookup fails, the wrapper is dropped along with the
                // exception.
                EmptyStateView emptyState = new EmptyStateView((ProgressBar) progressView, 11);
                i = 2131362289;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.find(view, 2131362289);
                if (linearLayout != null) {
                  i = 2131362400;
                  NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.find(view, 2131362400);
                  if (nestedScrollView != null) {
                    i = 2131362494;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.find(view, 2131362494);
                    if (recyclerView != null) {
                      i = 2131362605;
                      if (((Toolbar) ViewFinder.find(view, 2131362605)) != null) {
                        i = 2131362645;
                        if (((TextView) ViewFinder.find(view, 2131362645)) != null) {
                          i = 2131362646;
                          if (((TextView) ViewFinder.find(view, 2131362646)) != null) {
                            i = 2131362689;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(view, 2131362689);
                            if (appCompatTextView != null) {
                              // This return is reached only with all thirteen lookups non-null.
                              // Eight found views or wrappers plus the root go into the binding.
                              return new CalendarPanelBinding((ConstraintLayout) view, calendarView, appCompatImageView, appCompatImageView2, appCompatImageView3, emptyState, linearLayout, recyclerView, appCompatTextView);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    /**
     * For example, a missing RecyclerView leaves i at 2131362494.
     */
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
