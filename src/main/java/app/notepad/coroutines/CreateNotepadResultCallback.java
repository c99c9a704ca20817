/*
 * Receives activity results for CreateNotepadActivity, with action picking how the result is read.
 * Action 0 takes an ActivityResult and copies the selected category id from its intent into the
 * activity and its category label. Any other action takes a list and launches image import for it
 * on the main dispatcher.
 */
package app.notepad.coroutines;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import app.coroutines2.MainDispatcherLogger;
import androidx.activity.result.ActivityResult;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.ui.binding.CreateNotepadBinding;

import com.rendatra.notepad.ui.activity.CreateNotepadActivity;

import java.util.List;

public final class CreateNotepadResultCallback<O> implements ActivityResultCallback<O> {
    public final int action;
    public final CreateNotepadActivity activity;

    public CreateNotepadResultCallback(CreateNotepadActivity createNotepadActivity, int n) {
        this.action = n;
        this.activity = createNotepadActivity;
    }

    @Override
    public final void onActivityResult(O object) {
        CreateNotepadActivity notepadActivity = this.activity;
        // case 0 falls through to the ActivityResult code after the switch; every other action
        // value treats the result as a List.
        switch (this.action) {
            default: {
                List list = (List) object;
                int n = CreateNotepadActivity.defaultFlag;
                // The launch uses a new scope built on Dispatchers.getMain, not the activity's
                // lifecycle scope, so the import job is not tied to the activity.
                ImageImporter task = new ImageImporter(list, notepadActivity);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The picked list is handed to ImageImporter, which runs through
                // MainDispatcherLogger.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> MainDispatcherLogger.INSTANCE.log(task::importImages, cont));
                return;
            }
            case 0: 
        }
        ActivityResult result = (ActivityResult) object;
        int n = CreateNotepadActivity.defaultFlag;
        // A cancelled pick, a result with no intent, or an intent without the extra leaves
        // categoryId and the label unchanged.
        if (result == null) return;
        Intent data = result.getData();
        if (data == null) return;
        String stringExtra = data.getStringExtra("extra category id selected back");
        if (stringExtra == null) return;
        // The raw id is shown as the label here; NoteLiveDataHandler's category branch looks up
        // this same categoryId to show a name when category data arrives.
        notepadActivity.categoryId = stringExtra;
        ((CreateNotepadBinding) notepadActivity.getBinding()).tvCategory.setText(notepadActivity.categoryId);
    }
}
