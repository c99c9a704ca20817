/*
 * Robolectric test that drives GuideCreateWidgetActivity through a full lifecycle, reads its
 * toolbar and six photo views from the activity's PhotoGridBinding, and sends a home selection
 * through onOptionsItemSelected.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.rendatra.notepad.ui.activity.GuideCreateWidgetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import app.ui.binding.PhotoGridBinding;

/** The note widget's guide: the screen shows its title and six guide pictures; home closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetGuideTest {

    @Test
    public void guideShowsItsPicturesAndHomeCloses() {
        // setup() carries the activity to resumed and visible, which isShown below needs: it is
        // false for a view that is not attached to a window or that has a hidden ancestor.
        ActivityController<GuideCreateWidgetActivity> controller =
                Robolectric.buildActivity(GuideCreateWidgetActivity.class).setup();
        GuideCreateWidgetActivity activity = controller.get();
        // The cast holds only while this activity inflates a PhotoGridBinding; any other binding
        // type fails here with a ClassCastException.
        PhotoGridBinding binding = (PhotoGridBinding) activity.getBinding();
        Toolbar toolbar = binding.toolbarHolder.toolbar;
        assertEquals(activity.getString(2131951974), String.valueOf(toolbar.getTitle()));
        assertTrue(binding.photoTop.isShown() && binding.photoBottom.isShown() && binding.photoLeft.isShown()
                && binding.photoRight.isShown() && binding.photoCenter.isShown() && binding.photoBadge.isShown());

        // A menu item with android.R.id.home is what the toolbar's up arrow delivers to
        // onOptionsItemSelected.
        MenuItem home = new RoboMenuItem(android.R.id.home);
        activity.onOptionsItemSelected(home);
        assertTrue(activity.isFinishing());
    }
}
