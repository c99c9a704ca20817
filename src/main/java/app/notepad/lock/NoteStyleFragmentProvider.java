/*
 * A no-argument function that returns the SettingsFragment it was built with; both branches of its
 * switch return that same fragment, whatever the index is.
 */
package app.notepad.lock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoteStyleFragmentProvider extends Lambda implements Function0 {
    public final SettingsFragment settingsFragment;
    public final int type;

    public NoteStyleFragmentProvider(SettingsFragment settingsFragment, int i) {
        super(0);
        this.type = i;
        this.settingsFragment = settingsFragment;
    }

    @Override // Callback
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.settingsFragment;
            default:
                return this.settingsFragment;
        }
    }
}
