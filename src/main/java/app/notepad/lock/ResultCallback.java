package app.notepad.lock;

import core.UnitValue;
import result.ActivityResultData;
import result.ResultListener;
import app.notes.ops.NoteViewModel;

/**
 * requestCode picks the reaction. 0 recreates the activity, and every other value refreshes the
 * note view model.
 */
public final class ResultCallback implements ResultListener {
    public final int requestCode;
    public final SettingsFragment owner;

    public ResultCallback(SettingsFragment settingsFragment, int i) {
        this.requestCode = i;
        this.owner = settingsFragment;
    }

    @Override
    public final void onResult(Object obj) {
        int requestCode = this.requestCode;
        ActivityResultData result = (ActivityResultData) obj;
        switch (requestCode) {
            case 0:
                // -1 is Activity.RESULT_OK. A cancelled or failed result does nothing.
                if (result.resultCode == -1) {
                    this.owner.requireActivity().recreate();
                }
                return;
            default:
                if (result.resultCode == -1) {
                    // Emitting the unit value signals the view model's collectors. It carries no
                    // data.
                    NoteViewModel value = (NoteViewModel) this.owner.fontSizeLazy.getValue();
                    UnitValue unit = UnitValue.INSTANCE;
                    value.popupItems.emit(unit);
                }
                return;
        }
    }
}
