package handlers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.notepad.lock.NoteCalendarFragment;
import app.notepad.lock.SyncQueryCollector;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Result of the note editor opened from the calendar tab: when the editor saved (RESULT_OK), the
 * notes of the selected day (today when none) are loaded again.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final NoteCalendarFragment fragment;
    public final int kind;

    public ActivityResultHandler(NoteCalendarFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // -1 is Activity.RESULT_OK. A cancelled editor leaves the list as it was.
        if (result.getResultCode() != -1) {
            return;
        }
        String date = fragment.selectedDate;
        if (date == null) {
            // Eight digits, year then month then day, in the default time zone.
            date = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis()));
        }
        // The reload runs in the fragment's lifecycle scope, so it is cancelled if the fragment is
        // destroyed. kind is not read.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new SyncQueryCollector(fragment, date, null));
    }
}
