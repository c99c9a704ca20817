/*
 * Robolectric tests of DetailSettingActivity. The lock test reaches the activity's lazily created
 * LockManager and NoteViewModel through their Kotlin delegate fields and sets a PIN with
 * NoteLockTest's key helpers. It then locks a note through the view model. A second instance of
 * the screen removes the lock, and the test watches the note's saved file name switch from an "_1"
 * to an "_0" suffix. The rating test drives the rating dialog and reads the started intents and
 * toasts from the shadows.
 */
package app.catlock;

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

import java.io.File;
import java.util.List;

import app.drive.NoteStorage;
import com.google.gson.Gson;
import org.robolectric.RuntimeEnvironment;

import app.drive.LockManager;
import app.notepad.lock.LockScreenFragment;
import app.notes.ops.NoteViewModel;
import app.ui.binding.ActivityDetailSettingBinding;
import app.unlock.PasswordLockFragment;
import kotlin.Lazy;
import kotlin.Unit;

/**
 * Detail settings: "set a lock" makes a PIN the app lock (lock mode), which a note locked
 * from a list then takes; "remove the lock" asks for that PIN first and turns lock mode off. The
 * rating row: five stars open the store, none asks for a rating, fewer open a feedback mail.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailSettingsTest {

    @Before
    public void online() {
        Device.start();
    }

    @After
    public void tearDown() {
        Device.stop();
    }

    /**
     * Ten main-looper passes with 10 ms sleeps in between, about 100 ms, so work on other threads
     * can post back.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void appLockSetAppliesToNotesAndIsRemovedWithItsPin() throws Exception {
        DetailSettingActivity activity = Robolectric.buildActivity(DetailSettingActivity.class).setup().get();
        // Reads the lazy delegate directly, giving the same LockManager instance the activity
        // uses.
        LockManager lockManager = (LockManager) ((Lazy) activity.lockViewModel$delegate).getValue();
        ActivityDetailSettingBinding binding = (ActivityDetailSettingBinding) activity.getBinding();

        // row4 opens the lock sheet. The PIN is typed twice, the second time confirmed with OK.
        binding.row4.performClick();
        idle();
        LockScreenFragment sheet = NoteLockTest.shown(activity.getSupportFragmentManager(), LockScreenFragment.class);
        NoteLockTest.tapKeys(sheet, 4, 3, 2, 1);
        NoteLockTest.tapKeys(sheet, 4, 3, 2, 1, "OK");
        // Read straight from the store's SharedPreferences. The PIN is kept as a list of digits in
        // the order typed.
        assertTrue(((app.coroutines2.PreferenceStore) ((Lazy) lockManager.storeLazy).getValue()).prefs.getBoolean("is lock mode", false));
        assertEquals(List.of(4, 3, 2, 1), lockManager.getLock().getPassword());

        // in lock mode a note locked from a list takes the app lock at once, and is saved locked
        NoteViewModel vm = (NoteViewModel) ((Lazy) activity.noteViewModel$delegate).getValue();
        // A Note parsed with only createTime set; that time is the prefix of its saved file name,
        // as the waitForFile calls show.
        Note note = new Gson().fromJson("{\"createTime\":1700000000123}", Note.class);
        vm.toggleLock(activity.getSupportFragmentManager(), note, r -> Unit.INSTANCE);
        idle();
        // The note's lock is compared with the manager's lock by equals.
        assertTrue(note.isLock());
        assertEquals(lockManager.getLock(), note.getLockModel());
        // A file starting with the create time and ending in "_1" appears once the locked note is
        // saved.
        assertNotNull(waitForFile("1700000000123", "_1"));

        // the screen opened again lists the locked note; removing the app lock asks for its PIN,
        // then for confirmation, and unlocks the note
        DetailSettingActivity again = Robolectric.buildActivity(DetailSettingActivity.class).setup().get();
        // settingItems loads asynchronously; up to 100 idle rounds are allowed for it.
        for (int i = 0; i < 100 && again.settingItems == null; i++) idle();
        // The list holds exactly the one locked note.
        assertEquals(1, again.settingItems.size());
        ((ActivityDetailSettingBinding) again.getBinding()).row5.performClick();
        idle();
        PasswordLockFragment check = NoteLockTest.shown(again.getSupportFragmentManager(), PasswordLockFragment.class);
        EditText field = NoteLockTest.findEdit(check);
        field.setText("1234");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        // 1234 is the set PIN reversed. After it, the latest dialog has no view with that id.
        // After 4321, the PIN set above, the view exists.
        assertNull(ShadowDialog.getLatestDialog().findViewById(2131362657)); // a wrong PIN asks no confirmation
        field.setText("4321");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        // Clicking that view confirms the removal.
        ShadowDialog.getLatestDialog().findViewById(2131362657).performClick();
        idle();
        // The default is true, so this passes only if the key exists and holds false.
        assertFalse(((app.coroutines2.PreferenceStore) ((Lazy) lockManager.storeLazy).getValue()).prefs.getBoolean("is lock mode", true));
        assertFalse(((Note) again.settingItems.get(0)).isLock());
        // The "_0" file shows the note saved again unlocked.
        assertNotNull(waitForFile("1700000000123", "_0"));
    }

    /**
     * Polls the storage folder up to 100 times, one idle() each, for a file with the given prefix
     * and suffix. Returns null on timeout, which callers turn into a failed assertNotNull.
     */
    static File waitForFile(String prefix, String suffix) throws InterruptedException {
        File folder = NoteStorage.getInstance(RuntimeEnvironment.getApplication()).getFolder();
        for (int i = 0; i < 100; i++) {
            File[] files = folder.listFiles((d, n) -> n.startsWith(prefix) && n.endsWith(suffix));
            if (files != null && files.length > 0) return files[0];
            idle();
        }
        return null;
    }

    @Test
    public void ratingRowFollowsTheStarCount() throws Exception {
        DetailSettingActivity activity = Robolectric.buildActivity(DetailSettingActivity.class).setup().get();
        ActivityDetailSettingBinding binding = (ActivityDetailSettingBinding) activity.getBinding();

        // row1 opens the rating dialog. Submitting with no stars shows the toast whose string
        // resource id is compared, and the dialog stays open.
        binding.row1.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_submit).performClick();
        assertEquals(activity.getString(2131951999), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(3f);
        ((EditText) dialog.findViewById(R.id.et_feedback)).setText("more fonts");
        // Three stars with feedback start a chooser. Its EXTRA_INTENT is a SENDTO mail whose text
        // ends with the feedback, and the dialog closes.
        dialog.findViewById(R.id.tv_submit).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("more fonts"));
        assertFalse(dialog.isShowing());

        // The earlier dialog was dismissed, so a fresh one is taken from ShadowDialog.
        binding.row1.performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(5f);
        dialog.findViewById(R.id.tv_submit).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        // Five stars start an intent aimed at the store app's package and show a different toast.
        assertEquals("com.android.vending", store.getPackage());
        assertEquals(activity.getString(2131952034), ShadowToast.getTextOfLatestToast());
    }
}
