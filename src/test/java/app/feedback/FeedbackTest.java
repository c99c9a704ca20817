/*
 * Drives the feedback screen end to end under Robolectric and checks the mail intent it hands to
 * the system chooser. Each test builds FeedbackActivity, waits for its lists to fill, acts through
 * the binding's views, then calls submit, which clicks Submit and polls for the chooser. The
 * assertions read the wrapped send intent's text and stream extras. Shared app state is reset
 * before and ended after every test, so nothing stored leaks between tests.
 */
package app.feedback;

import com.rendatra.notepad.AppTestState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rendatra.notepad.ui.activity.FeedbackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;

import app.notepad.lock.FeedbackDialogFragment;
import binding.FeedbackBinding;

/** Feedback: reasons, a gallery picture and a text go out in the mail the user sends. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Before
    public void cleanState() {
        AppTestState.reset();
    }

    @After
    public void tearDown() {
        AppTestState.end();
    }

    /**
     * Alternates moving the paused main looper 50 ms forward with a real 50 ms sleep, so results
     * posted from background threads arrive and then run; the round count is ms / 50 rounded down,
     * so waitFor(200) does four rounds and anything under 50 does none.
     */
    static void waitFor(long ms) throws InterruptedException {
        for (int i = 0; i < ms / 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /**
     * Measures the list at exactly 1080 px wide and at most 1920 px tall and lays it out so view
     * holders exist; a position outside that area has no holder, and the call then throws a
     * NullPointerException.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Depth-first search returning the view itself or its first descendant, in child order, that
     * has a click listener, or null when none does; rows can put the listener on an inner view, so
     * clicking the row root may do nothing.
     */
    static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The mail the chooser offers after Submit. */
    static Intent submit(FeedbackActivity activity) throws InterruptedException {
        // Screens opened earlier (the gallery) are not the mail.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        ((FeedbackBinding) activity.getBinding()).submitButton.performClick();
        // Polls up to 100 times at 50 ms each, about five seconds, because the chooser may start
        // only after posted work has run.
        Intent chooser = null;
        for (int i = 0; i < 100 && chooser == null; i++) {
            waitFor(50);
            chooser = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual mail intent in EXTRA_INTENT, which is what the tests
        // inspect.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void submitSendsReasonsTextAndPicture() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        FeedbackBinding binding = (FeedbackBinding) activity.getBinding();
        waitFor(200);

        // Two reasons picked.
        clickable(row(binding.reasonsRecycler, 0)).performClick();
        clickable(row(binding.reasonsRecycler, 2)).performClick();
        // A text typed.
        binding.input.setText("The list scrolls slowly");

        // A picture from the gallery: the add cell opens the sheet, its gallery button the picker.
        clickable(row(binding.imagesRecycler, 0)).performClick();
        waitFor(200);
        FeedbackDialogFragment sheet = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FeedbackDialogFragment) {
                sheet = (FeedbackDialogFragment) fragment;
            }
        }
        assertNotNull(sheet);
        sheet.binding.galleryButton.performClick();
        waitFor(200);
        // The picker is started for a result, so it is read from the result queue and answered
        // below with receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A picture as a gallery app hands it back: a content address of its own provider.
        Uri picture = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // A real 4 by 4 PNG is registered for the picture address, so opening that stream yields a
        // decodable image.
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(activity.getContentResolver()).registerInputStream(picture, new java.io.ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        waitFor(200);
        // Two cells: the add cell plus the one picture accepted from the pick.
        assertEquals(2, binding.imagesRecycler.getAdapter().getItemCount());

        Intent mail = submit(activity);
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Slow") && text.contains("Crashes or bugs") && !text.contains("Hard to use"));
        assertTrue(text, text.endsWith("The list scrolls slowly"));
        ArrayList<Uri> pictures = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // Only the picked picture is attached, with the very address the gallery returned; the add
        // cell contributes nothing.
        assertEquals(1, pictures.size());
        assertEquals(picture, pictures.get(0));
    }

    @Test
    public void emptyFeedbackStillOpensTheMail() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        waitFor(200);

        Intent mail = submit(activity);
        // With no reason, text or picture the mail is still a send intent, its text begins with
        // the device line, and no stream extra is set at all.
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Device:"));
        assertNull(mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    }
}
