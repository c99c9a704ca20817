/*
 * Tab bar click handler for MainActivity: each instance is bound to one tab index and, on click,
 * highlights that tab's icon and moves the pager to the matching page.
 */
package app.notepad.coroutines;

import android.view.View;

import app.ui.binding.TabBarBinding;

import com.rendatra.notepad.ui.activity.MainActivity;

public final class MainTabClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public MainTabClickListener(MainActivity mainActivity, int n) {
        this.index = n;
        this.activity = mainActivity;
    }

    // Highlights the tapped tab icon and shows its page: 0 profile, 1 search, 2 back, anything else more.
    @Override
    public final void onClick(View view) {
        // Only indexes 0 to 2 have their own case; any other value, such as 3, selects the more
        // tab and page 3. case 0 falls through to the profile code after the switch.
        switch (this.index) {
            default: {
                MainActivity mainActivity = this.activity;
                int defaultValue = MainActivity.INITIAL_TAB;
                // The icon is highlighted before the page changes; passing false to setCurrentItem
                // jumps straight to the page instead of scrolling smoothly.
                mainActivity.highlightTab(((TabBarBinding) mainActivity.getBinding()).iconMore);
                ((TabBarBinding) this.activity.getBinding()).pager.setCurrentItem(3, false);
                return;
            }
            case 2: {
                MainActivity mainActivity = this.activity;
                int defaultValue = MainActivity.INITIAL_TAB;
                mainActivity.highlightTab(((TabBarBinding) mainActivity.getBinding()).iconBack);
                ((TabBarBinding) this.activity.getBinding()).pager.setCurrentItem(2, false);
                return;
            }
            case 1: {
                MainActivity mainActivity = this.activity;
                int defaultValue = MainActivity.INITIAL_TAB;
                mainActivity.highlightTab(((TabBarBinding) mainActivity.getBinding()).iconSearch);
                ((TabBarBinding) this.activity.getBinding()).pager.setCurrentItem(1, false);
                return;
            }
            case 0: 
        }
        MainActivity mainActivity = this.activity;
        int defaultValue = MainActivity.INITIAL_TAB;
        // Each tab sends the pager to the page with its own index, 0 here, so tab order and page
        // order line up.
        mainActivity.highlightTab(((TabBarBinding) mainActivity.getBinding()).iconProfile);
        ((TabBarBinding) this.activity.getBinding()).pager.setCurrentItem(0, false);
    }
}
