/*
 * One listener class serves both upgrade-dialog buttons, told apart by the kind passed to its
 * constructor, and every click ends by closing the dialog.
 */
package app.notepad.lock;

import android.content.Intent;
import android.view.View;

import com.rendatra.notepad.ui.activity.BillingActivity;

/** Buttons of the upgrade dialog: 0 closes it, 1 opens the premium purchase screen. */
public final class SyncCallback implements View.OnClickListener {
    public final UpgradeDialog dialog;
    public final int kind;

    public SyncCallback(UpgradeDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            dialog.startActivity(new Intent(dialog.requireContext(), BillingActivity.class));
        }
        // This runs for every kind, so any kind other than 1 only closes the dialog.
        dialog.dismiss();
    }
}
