package com.google.android.gms.internal.ads;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.callbacks.UnlockCallback;

import com.rendatra.notepad.model.Lock;
import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.model.theme.Theme;
import com.rendatra.notepad.ui.activity.CreateNotepadActivity;
import com.rendatra.notepad.ui.activity.SelectThemeActivity;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

/**
 * The app's own callbacks that R8 merged under this name (the name is R8's, not an ads class):
 * mode 5 follows the theme banner of SelectThemeActivity, so the page shown is the selected theme;
 * mode 7 opens a note in the editor once its lock has been entered correctly (NotesFragment).
 */
public final class xD implements OnPageChangeListener, UnlockCallback {
    public final int mode;
    public final Object owner;
    public final Object value;

    public xD(int mode, Object owner, Object value) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only mode 5 follows pages; other modes ignore the banner.
        if (this.mode == 5) {
            List themes = (List) this.value;
            // Positions outside the list are ignored, so the last selected theme stays.
            if (position >= 0 && position < themes.size()) {
                ((SelectThemeActivity) this.owner).selectedTheme = (Theme) themes.get(position);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    // Only the unlock itself matters here; a changed lock needs nothing further.
    @Override
    public void onLockUpdated(Lock lock) {
    }

    @Override
    public void applyLock(Lock lock) {
        // Only mode 7 opens the editor. owner must be a Fragment and value the unlocked Note, or
        // the casts throw.
        if (this.mode == 7) {
            Fragment fragment = (Fragment) this.owner;
            Note note = (Note) this.value;
            // requireContext throws if the fragment has been detached by the time the unlock
            // returns.
            Intent intent = new Intent(fragment.requireContext(), CreateNotepadActivity.class);
            // These extra keys must match the ones the editor reads, character for character.
            intent.putExtra("extra is check list note", note.isCheckList());
            intent.putExtra("extra note id to edit note activity", String.valueOf(note.getCreateTime()));
            intent.putExtra("extra note search to edit note activity", note);
            fragment.startActivity(intent);
        }
    }
}
