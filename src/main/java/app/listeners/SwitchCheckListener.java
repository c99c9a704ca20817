package app.listeners;

import android.widget.CompoundButton;

import app.notepad.lock.PremiumFragment;

import com.rendatra.notepad.model.CheckList;

/**
 * Switch and checkbox listener; mode picks the owner. Mode 1: an editor checklist row, whose
 * checked state follows the box. Mode 2: the Sync tab's auto sync switch, saved as "auto sync
 * mode", which the note changes read to sync on their own.
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int mode;

    public SwitchCheckListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only mode 2 is tested. Every other mode casts owner to CheckList, and a programmatic
        // setChecked also lands here.
        if (this.mode == 2) {
            ((PremiumFragment) this.owner).getPreferences().putBoolean("auto sync mode", isChecked);
            return;
        }
        ((CheckList) this.owner).setCheck(isChecked);
    }
}
