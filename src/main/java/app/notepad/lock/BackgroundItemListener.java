/*
 * Adapters call this with the tapped BackgroundNoteItem, and it forwards the item to the owning
 * BackgroundFragment's listener and returns Unit. The listener is read on each call rather than
 * captured, so a listener set later on the fragment is still reached.
 */
package app.notepad.lock;

import com.rendatra.notepad.model.BackgroundNoteItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import listeners.BackgroundSelectListener;

public final class BackgroundItemListener implements Function1<Object, Object> {

    public final int type;
    public final BackgroundFragment fragment;

    public BackgroundItemListener(BackgroundFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a BackgroundNoteItem throws ClassCastException here, before the
        // null check runs.
        BackgroundNoteItem item = (BackgroundNoteItem) obj;
        // Both adapter kinds report the picked background the same way.
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(item, "it");
                BackgroundSelectListener listener = this.fragment.listener;
                // With no listener set, the tap is ignored, but Unit is still returned.
                if (listener != null) {
                    listener.onSelected(item);
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(item, "it");
                BackgroundSelectListener listener = this.fragment.listener;
                if (listener != null) {
                    listener.onSelected(item);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
