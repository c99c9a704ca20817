/*
 * Checks NativeAdLoader's failure path under Robolectric. A load is requested into an empty
 * FrameLayout, and the main looper is drained so queued callbacks run. The test then checks the
 * callback counts, the container's children and the static adLoader's loading flag.
 */
package app.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.ads.LoadResultListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** With the ads stand-in no native ad loads: the screen's callback hears of the failure and the container stays empty. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeAdLoaderTest {

    @Test
    public void failedLoadRunsTheNoAdPath() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // Index 0 counts onSuccess and index 1 counts onFailure; an array lets the anonymous
        // listener change the counts, since captured locals must be effectively final.
        int[] outcomes = new int[2];
        new NativeAdLoader(15).loadNativeAd(activity, container, 0, new LoadResultListener() {
            @Override
            public void onSuccess() {
                outcomes[0]++;
            }

            @Override
            public void onFailure() {
                outcomes[1]++;
            }
        });
        // Runs every task queued on the main looper, so a result posted there reaches the listener
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, outcomes[0]);
        assertEquals(1, outcomes[1]);
        assertEquals(0, container.getChildCount());
        assertFalse(NativeAdLoader.adLoader.isLoading());
    }
}
