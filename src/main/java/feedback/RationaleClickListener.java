package feedback;

import android.content.DialogInterface;

import prompts.PermissionPrompt;

/**
 * The buttons of the camera-permission rationale dialog: kind 0 (the positive button) goes on with
 * the permission request, kind 1 (cancel) drops it.
 */
public final class RationaleClickListener implements DialogInterface.OnClickListener {
    public final PermissionPrompt prompt;
    public final int kind;

    public RationaleClickListener(PermissionPrompt prompt, int kind) {
        this.prompt = prompt;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only kind decides the action; the button in which is ignored. Any kind other than 0
        // cancels.
        if (this.kind == 0) {
            this.prompt.proceed();
        } else {
            this.prompt.cancel();
        }
    }
}
