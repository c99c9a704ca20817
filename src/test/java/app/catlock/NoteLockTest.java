/*
 * Robolectric tests of NoteViewModel's lock flow, hosted in a DetailSettingActivity whose
 * FragmentManager shows the lock sheet and unlock dialogs. Helpers find the live fragment of a
 * type and tap sheet keys by their text or content description through a recursive view search.
 * They complete a pattern by calling PatternLockerView's listener through reflection, and find a
 * dialog's first EditText. Opened records the Lock the unlock dialog passes on success, so null
 * means the input was refused.
 */
package app.catlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.rendatra.notepad.model.Lock;
import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.ui.activity.DetailSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.UnlockCallback;
import app.notepad.lock.LockScreenFragment;
import app.notes.ops.NoteViewModel;
import app.unlock.PasswordLockFragment;
import app.unlock.PatternLockFragment;
import kotlin.Lazy;
import kotlin.Unit;

/**
 * Lock a note from a list (NoteViewModel.toggleLock): a PIN or a pattern set twice alike
 * locks it; the unlock dialog opens it only with that PIN or pattern; unlocking through
 * toggleLock removes the lock, after which the note opens without a dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteLockTest {

    @Before
    public void online() {
        Device.start();
    }

    @After
    public void tearDown() {
        Device.stop();
    }

    static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Returns the first fragment of the type that is added and not being removed, so a closing
     * sheet is skipped; null if none.
     */
    static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded() && !f.isRemoving()) return type.cast(f);
        }
        return null;
    }

    /** Taps the lock sheet's keys by what they show: digits, "Pattern", "Backspace", "OK". */
    static void tapKeys(LockScreenFragment sheet, Object... keys) throws InterruptedException {
        for (Object key : keys) {
            // The search starts at the sheet dialog's decor view and matches each key's string
            // form, for example 1 becomes "1".
            android.view.View found = shownKey(sheet.getDialog().getWindow().getDecorView(), String.valueOf(key));
            assertNotNull("no key shows " + key, found);
            found.performClick();
            // After the fixed 400 ms of looper clock the next layout is shown; idle() then lets
            // other threads post back.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400)); // the layouts cross-fade
            idle();
        }
    }

    /** A shown view that takes a tap and shows the text (or says it, for an icon). */
    static android.view.View shownKey(android.view.View v, String text) {
        // Hidden views and their subtrees are skipped, so keys on a layout not currently shown
        // never match.
        if (!v.isShown()) return null;
        CharSequence shows = v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText() : v.getContentDescription();
        // The view must also have a click listener, so a plain label with the same text is not
        // returned.
        if (shows != null && text.contentEquals(shows) && v.hasOnClickListeners()) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View found = shownKey(g.getChildAt(i), text);
                // Depth-first: the first match in child order wins.
                if (found != null) return found;
            }
        }
        return null;
    }

    static void draw(PatternLockerView view, Integer... cells) throws InterruptedException {
        // Reads the private field named "listener" and calls onComplete with the cells, as if the
        // pattern had been drawn.
        OnPatternChangeListener listener = ReflectionHelpers.getField(view, "listener");
        listener.onComplete(view, List.of(cells));
        idle();
    }

    /**
     * unlocked stays null until the unlock dialog succeeds; onLockUpdated is ignored.
     */
    static final class Opened implements UnlockCallback {
        Lock unlocked;
        public void applyLock(Lock lock) { unlocked = lock; }
        public void onLockUpdated(Lock lock) { }
    }

    DetailSettingActivity host;
    NoteViewModel vm;
    FragmentManager fm;
    /**
     * Collects what showLockDialog hands its last callback in the PIN test.
     */
    final List<Object> opened = new ArrayList<>();

    /**
     * Must run first in each test. The view model comes from the host's lazy delegate, and fm is
     * where the sheets and dialogs are shown.
     */
    void start() {
        host = Robolectric.buildActivity(DetailSettingActivity.class).setup().get();
        vm = (NoteViewModel) ((Lazy) host.noteViewModel$delegate).getValue();
        fm = host.getSupportFragmentManager();
    }

    @Test
    public void pinLockOpensOnlyWithThePinAndRemovingItOpensFreely() throws Exception {
        start();
        Note note = new Note();
        // The note starts unlocked, so toggleLock opens the sheet to set a lock.
        vm.toggleLock(fm, note, r -> Unit.INSTANCE);
        idle();
        LockScreenFragment sheet = shown(fm, LockScreenFragment.class);
        assertFalse(sheet.binding.pattern.root.isShown()); // one lock type at a time: the PIN pad first
        // 1, 2, 9, Backspace, 3, 4 leaves 1234. The second entry, 1234, matches it, and OK locks
        // the note.
        tapKeys(sheet, 1, 2, 9, "Backspace", 3, 4);
        tapKeys(sheet, 1, 2, 3, 4, "OK");
        assertTrue(note.isLock());
        // PIN locks have typePassword 2; the pattern test expects 1.
        assertEquals(2, note.getLockModel().getTypePassword());
        assertEquals(List.of(1, 2, 3, 4), note.getLockModel().getPassword());

        Opened open = new Opened();
        // A locked note opens the PIN dialog and does not reach the result callback.
        vm.showLockDialog(fm, note, open, r -> { opened.add(r); return Unit.INSTANCE; });
        idle();
        PasswordLockFragment dialog = shown(fm, PasswordLockFragment.class);
        EditText field = findEdit(dialog);
        field.setText("1111");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        // Wrong PIN: applyLock is not called.
        assertNull(open.unlocked);
        field.setText("1234");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertEquals(note.getLockModel(), open.unlocked);

        // removing the lock: toggleLock on a locked note asks for the PIN, then clears the lock
        vm.toggleLock(fm, note, r -> Unit.INSTANCE);
        idle();
        dialog = shown(fm, PasswordLockFragment.class);
        field = findEdit(dialog);
        field.setText("1234");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        // The lock is cleared only after the right PIN.
        assertFalse(note.isLock());
        vm.showLockDialog(fm, note, new Opened(), r -> { opened.add(r); return Unit.INSTANCE; });
        idle();
        // A single TRUE: the first showLockDialog never reached the callback, and the unlocked
        // note reached it at once, with no dialog.
        assertEquals(List.of(Boolean.TRUE), opened);
    }

    @Test
    public void patternLockOpensOnlyWithThePattern() throws Exception {
        start();
        Note note = new Note();
        vm.toggleLock(fm, note, r -> Unit.INSTANCE);
        idle();
        LockScreenFragment sheet = shown(fm, LockScreenFragment.class);
        // Switching to the pattern layout hides the PIN pad.
        tapKeys(sheet, "Pattern");
        assertFalse(sheet.binding.pin.root.isShown());
        // The same four cells drawn twice confirm the pattern before OK.
        draw(sheet.binding.pattern.patternLocker, 0, 1, 2, 5);
        draw(sheet.binding.pattern.patternLocker, 0, 1, 2, 5);
        tapKeys(sheet, "OK");
        assertTrue(note.isLock());
        assertEquals(1, note.getLockModel().getTypePassword());

        Opened open = new Opened();
        vm.showLockDialog(fm, note, open, r -> Unit.INSTANCE);
        idle();
        PatternLockFragment dialog = shown(fm, PatternLockFragment.class);
        // A different pattern leaves open.unlocked null; the set one passes the note's Lock.
        draw(dialog.binding, 0, 4, 8);
        assertNull(open.unlocked);
        draw(dialog.binding, 0, 1, 2, 5);
        assertEquals(note.getLockModel(), open.unlocked);
    }

    /**
     * Searches the dialog window's decor view depth-first for the first EditText.
     */
    static EditText findEdit(PasswordLockFragment dialog) {
        return findEdit(dialog.getDialog().getWindow().getDecorView());
    }

    static EditText findEdit(android.view.View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = findEdit(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
