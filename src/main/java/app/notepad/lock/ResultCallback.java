/*
 * Handles the activity results of a SettingsFragment, choosing the action by a code fixed at
 * construction. Code 0 recreates the host activity, and every other code posts Unit to popupItems
 * on the fragment's NoteViewModel. Either action runs only when the result code is -1,
 * Activity.RESULT_OK; any other result is ignored.
 */
package app.notepad.lock;

import kotlin.Unit;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.notes.ops.NoteViewModel;

public final class ResultCallback implements ActivityResultCallback {
    public final int requestCode;
    public final SettingsFragment owner;

    public ResultCallback(SettingsFragment settingsFragment, int i) {
        this.requestCode = i;
        this.owner = settingsFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int requestCode = this.requestCode;
        ActivityResult result = (ActivityResult) obj;
        switch (requestCode) {
            case 0:
                if (result.getResultCode() == -1) {
                    this.owner.requireActivity().recreate();
                }
                return;
            default:
                // Every code other than 0 lands here, so any new code gets this behaviour unless a
                // case is added above.
                if (result.getResultCode() == -1) {
                    NoteViewModel value = (NoteViewModel) this.owner.fontSizeLazy.getValue();
                    Unit unit = Unit.INSTANCE;
                    value.popupItems.setValue(unit);
                }
                return;
        }
    }
}
