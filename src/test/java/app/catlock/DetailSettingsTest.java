package app.catlock;

import com.rendatra.notepad.AppTestState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RatingBar;

import com.rendatra.notepad.R;
import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.ui.activity.DetailSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.drive.LockManager;
import app.notepad.lock.LockScreenFragment;
import app.notes.ops.NoteViewModel;
import app.ui.binding.ActivityDetailSettingBinding;
import app.unlock.PasswordLockFragment;
import kotlin.Lazy;
import kotlin.Unit;

/**
 * Job 10, detail settings: "set a lock" makes a PIN the app lock (lock mode), which a note locked
 * from a list then takes; "remove the lock" asks for that PIN first and turns lock mode off. The
 * rating row: five stars open the store, none asks for a rating, fewer open a feedback mail.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailSettingsTest {

    @Before
    public void cleanState() {
        AppTestState.reset();
    }

    @After
    public void tearDown() {
        AppTestState.end();
    }

    static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void appLockSetAppliesToNotesAndIsRemovedWithItsPin() throws Exception {
        DetailSettingActivity activity = Robolectric.buildActivity(DetailSettingActivity.class).setup().get();
        LockManager lockManager = (LockManager) ((Lazy) activity.lockViewModel$delegate).getValue();
        ActivityDetailSettingBinding binding = (ActivityDetailSettingBinding) activity.getBinding();

        binding.row4.performClick();
        idle();
        LockScreenFragment sheet = NoteLockTest.shown(activity.getSupportFragmentManager(), LockScreenFragment.class);
        NoteLockTest.typePin(sheet, 4, 3, 2, 1);
        NoteLockTest.typePin(sheet, 4, 3, 2, 1);
        sheet.binding.pin.confirmButton.performClick();
        idle();
        assertTrue(((app.coroutines2.PreferenceStore) ((Lazy) lockManager.storeLazy).getValue()).prefs.getBoolean("is lock mode", false));
        assertEquals(List.of(4, 3, 2, 1), lockManager.getLock().getPassword());

        // in lock mode a note locked from a list takes the app lock at once
        NoteViewModel vm = (NoteViewModel) ((Lazy) activity.noteViewModel$delegate).getValue();
        Note note = new Note();
        vm.toggleLock(activity.getSupportFragmentManager(), note, r -> Unit.INSTANCE);
        idle();
        assertTrue(note.isLock());
        assertEquals(lockManager.getLock(), note.getLockModel());

        // removing the app lock asks for its PIN, then for confirmation
        binding.row5.performClick();
        idle();
        PasswordLockFragment check = NoteLockTest.shown(activity.getSupportFragmentManager(), PasswordLockFragment.class);
        EditText field = NoteLockTest.findEdit(check);
        field.setText("4321");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        ShadowDialog.getLatestDialog().findViewById(2131362657).performClick();
        idle();
        assertFalse(((app.coroutines2.PreferenceStore) ((Lazy) lockManager.storeLazy).getValue()).prefs.getBoolean("is lock mode", true));
    }

    @Test
    public void ratingRowFollowsTheStarCount() throws Exception {
        DetailSettingActivity activity = Robolectric.buildActivity(DetailSettingActivity.class).setup().get();
        ActivityDetailSettingBinding binding = (ActivityDetailSettingBinding) activity.getBinding();

        binding.row1.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_submit).performClick();
        assertEquals(activity.getString(2131951999), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(3f);
        ((EditText) dialog.findViewById(R.id.et_feedback)).setText("more fonts");
        dialog.findViewById(R.id.tv_submit).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("more fonts"));
        assertFalse(dialog.isShowing());

        binding.row1.performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(5f);
        dialog.findViewById(R.id.tv_submit).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.vending", store.getPackage());
        assertEquals(activity.getString(2131952034), ShadowToast.getTextOfLatestToast());
    }
}
