package app.listeners;

import android.widget.CompoundButton;

import com.rendatra.notepad.model.CheckList;

/**
 * Checkbox listener of an editor checklist row (mode 1): the item's checked state follows the box.
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckList checkList;
    public final int mode;

    public SwitchCheckListener(CheckList checkList, int mode) {
        this.checkList = checkList;
        this.mode = mode;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.checkList.setCheck(isChecked);
    }
}
