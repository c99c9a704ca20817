/*
 * Per-item progress callback for a batch of transfers: each instance knows its item's index in the
 * list, and the one for the last index reports true to the batch callback. Mode 0 is a note
 * download, mode 1 an image download and any other mode an image upload; each builds a progress
 * text when the owner has a fragment.
 */
package app.drive;

import java.util.List;

import app.notepad.lock.PremiumFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressCallback implements Function1<Object, Unit> {
    public final int mode;
    public final DriveSyncManager owner;
    public final int index;
    public final List files;
    public final Function1 callback;

    public ProgressCallback(DriveSyncManager driveSyncManager, int index, List list, Function1 resultCallback, int mode) {
        this.mode = mode;
        this.owner = driveSyncManager;
        this.index = index;
        this.files = list;
        this.callback = resultCallback;
    }

    @Override
    public final Unit invoke(Object obj) {
        int mode = this.mode;
        Boolean bool = (Boolean) obj;
        switch (mode) {
            case 0:
                // The outcome is not checked here, so a failed item still counts toward the end.
                bool.getClass();
                PremiumFragment premiumFragment = this.owner.fragment;
                int position = this.index;
                List list = this.files;
                if (premiumFragment != null) {
                    // Example: index 0 of a 3-item list gives the text Download 1/3.
                    Intrinsics.checkNotNullParameter("Download " + (position + 1) + "/" + list.size(), "content");
                }
                // Completion is judged by index, not by counting answers: the last item's callback
                // fires true whenever it answers, even before earlier items have answered.
                if (position == list.size() - 1) {
                    Boolean done = Boolean.TRUE;
                    this.callback.invoke(done);
                }
                return Unit.INSTANCE;
            case 1:
                bool.getClass();
                PremiumFragment premiumFragment2 = this.owner.fragment;
                int position2 = this.index;
                List list2 = this.files;
                if (premiumFragment2 != null) {
                    Intrinsics.checkNotNullParameter("Download Anh " + (position2 + 1) + "/" + list2.size(), "content");
                }
                if (position2 == list2.size() - 1) {
                    Boolean done2 = Boolean.TRUE;
                    this.callback.invoke(done2);
                }
                return Unit.INSTANCE;
            default:
                boolean success = bool.booleanValue();
                PremiumFragment premiumFragment3 = this.owner.fragment;
                int position3 = this.index;
                List list3 = this.files;
                if (premiumFragment3 != null) {
                    // Example: index 1 of a 4-item list after a failed upload gives Upload Ảnh:
                    // 2/4 - false.
                    Intrinsics.checkNotNullParameter(new StringBuilder("Upload Ảnh: ").append(position3 + 1).append("/").append(list3.size()).append(" - ").append(success).toString(), "content");
                }
                // As in the other modes, true is sent even when this last upload failed.
                if (position3 == list3.size() - 1) {
                    Boolean done3 = Boolean.TRUE;
                    this.callback.invoke(done3);
                }
                return Unit.INSTANCE;
        }
    }
}
