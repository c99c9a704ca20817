/*
 * A single View.OnClickListener class serving many screens. The kind number picks the action, and
 * owner and payload are cast to whatever that action needs, so a listener built with a mismatched
 * kind throws ClassCastException on its first click. Most kinds forward the payload to a callback
 * held by an adapter; the callback is read at click time and skipped when null. Other kinds update
 * view models, launch an activity, run lock tasks or show lock fragments. Any number without its
 * own case, such as 6 or 11, runs the default security-question branch.
 */
package app.adapters;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import app.coroutines2.MainDispatcherLogger;
import common.DispatchLambda;
import app.drive.LockManager;
import app.unlock.PasswordLockFragment;
import app.unlock.PatternLockFragment;
import app.notepad.dialogs.SecurityQuestionDialog;
import app.notepad.lock.BackgroundItemListener;
import app.notepad.lock.LockScreenFragment;
import app.notepad.lock.SyncActionUpdater;
import app.notepad.lock.SyncStatusUpdater;
import app.notes.ops.NoteViewModel;
import app.di.NoteSaveCallback;
import app.ui.binding.PatternUnlockBinding;
import app.ui.binding.PinUnlockBinding;
import app.ui.lockbinding.SecurityQuestionBinding;

import com.rendatra.notepad.model.BackgroundNoteItem;
import com.rendatra.notepad.model.Category;
import com.rendatra.notepad.model.CheckList;
import com.rendatra.notepad.model.Lock;
import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.model.theme.FontNote;
import com.rendatra.notepad.ui.activity.CategoryActivity;
import com.rendatra.notepad.ui.activity.CreateNotepadActivity;
import com.rendatra.notepad.ui.activity.DetailSettingActivity;
import com.rendatra.notepad.ui.activity.FeedbackActivity;
import com.lannetix.are.adapter.ColorAdapter;
import com.lannetix.are.adapter.FontSizeAdapter;
import com.lannetix.are.window.ColorPickerWindow;
import com.lannetix.are.window.FontSizeWindow;

import java.util.ArrayList;
import java.util.List;

public final class MultiClickListener implements View.OnClickListener {
    // kind selects the click action; owner and payload are interpreted per kind
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * Nothing checks that kind, owner and payload fit together until onClick casts them.
     */
    public MultiClickListener(int i, Object owner, Object payload) {
        this.kind = i;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                {
                    BackgroundItemListener listener = ((ImageAdapter) owner).listener;
                    if (listener != null) {
                        listener.invoke((BackgroundNoteItem) payload);
                    }
                    return;
                }
            case 1:
                {
                    // The adapter's own callback runs first. The category editor then opens
                    // whether or not that callback was set.
                    CategoryListAdapter categoryListAdapter = (CategoryListAdapter) owner;
                    Function1 callback = categoryListAdapter.clickListener;
                    if (callback != null) {
                        callback.invoke((Category) payload);
                    }
                    // Requires the adapter's listener to be a CreateNotepadActivity; any other
                    // listener makes this cast throw.
                    CreateNotepadActivity activity = (CreateNotepadActivity) categoryListAdapter.listener;
                    Intent intent = new Intent(activity, CategoryActivity.class);
                    // The activity's items are serialized to a JSON string with Gson, so
                    // CategoryActivity receives a snapshot of the list, and the current categoryId
                    // travels alongside it.
                    intent.putExtra("extra category list to activity edit", new com.google.gson.Gson().toJson(activity.items));
                    intent.putExtra("extra category selected", activity.categoryId);
                    activity.categoryLauncher.launch(intent);
                    return;
                }
            case 2:
                ((CheckListAdapter) owner).itemHandler.removeCheckList((CheckList) payload);
                return;
            case 3:
                {
                    Function1 listener = ((FontNoteAdapter) owner).itemClickListener;
                    if (listener != null) {
                        listener.invoke((FontNote) payload);
                    }
                    return;
                }
            case 4:
                {
                    // Kind 4 requires the adapter's callback to be a FeedbackActivity. Its payload
                    // is an image path to drop from the activity's list.
                    FeedbackActivity activity = (FeedbackActivity) ((WidgetColorAdapter) owner).callback;
                    String image = (String) payload;
                    androidx.lifecycle.MutableLiveData images = activity.getImagePaths();
                    List list = (List) images.getValue();
                    // A value that was never set is treated as an empty list. The removal then
                    // does nothing, and observers receive an empty list.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // List.remove(Object) drops only the first equal path, so duplicate paths
                    // remain.
                    list.remove(image);
                    // Writing back the same list instance still dispatches to observers, because
                    // setValue does not compare the new value with the old one.
                    images.setValue(list);
                    return;
                }
            case 5:
                {
                    // Kind 5 uses the same WidgetColorAdapter owner but expects its callback to be
                    // a DispatchLambda, which receives the string payload.
                    DispatchLambda callback = (DispatchLambda) ((WidgetColorAdapter) owner).callback;
                    if (callback != null) {
                        callback.invoke((String) payload);
                    }
                    return;
                }
            case 7:
                {
                    String color = (String) payload;
                    // Kinds 7 and 8 pass the clicked view to static handlers on the adapters' view
                    // holder classes, together with the colour or size string.
                    ColorAdapter.ColorViewHolder.onColorClick((ColorAdapter) owner, color, view);
                    return;
                }
            case 8:
                {
                    String fontSize = (String) payload;
                    FontSizeAdapter.FontSizeViewHolder.onSizeClick((FontSizeAdapter) owner, fontSize, view);
                    return;
                }
            case 9:
                ColorPickerWindow.ColorAdapter.ColorHolder.a((ColorPickerWindow.ColorAdapter.ColorHolder) owner,
                        (ColorPickerWindow) payload, view);
                return;
            case 10:
                FontSizeWindow.ColorAdapter.ColorHolder.a((FontSizeWindow.ColorAdapter.ColorHolder) owner,
                        (FontSizeWindow) payload, view);
                return;
            case 12:
                {
                    DetailSettingActivity activity = (DetailSettingActivity) owner;
                    ((LockManager) ((Lazy) activity.lockViewModel$delegate).getValue()).saveLock(false, new Lock());
                    List notes = activity.settingItems;
                    // With no setting items, only the lock call, the message and the dismissal
                    // run.
                    if (notes != null) {
                        Iterable iterable = (Iterable) notes;
                        // collectionSizeOrDefault returns the size for a Collection and 10
                        // otherwise. It serves only as the new list's initial capacity.
                        int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                        ArrayList list = new ArrayList<>(size);
                        for (Note note : (Iterable<Note>) iterable) {
                            // currentTimeMillis is read once per note, so notes in one batch can
                            // get slightly different edit times.
                            note.setEditStatusFileTime(System.currentTimeMillis());
                            note.setLockModel(new Lock());
                            note.setLock(false);
                            list.add(note);
                        }
                        // Saving starts only after every note has been changed in memory. Each
                        // note is passed to updateNote with a NoteSaveCallback(9).
                        for (Note note : (ArrayList<Note>) list) {
                            ((NoteViewModel) ((Lazy) activity.noteViewModel$delegate).getValue()).updateNote(note, new NoteSaveCallback(9));
                        }
                    }
                    // The message is shown and the dialog dismissed whether or not any notes were
                    // updated. The payload must be the Dialog that was shown.
                    activity.showMessage(activity.getString(2131952045));
                    ((Dialog) payload).dismiss();
                    return;
                }
            case 13:
                {
                    PatternUnlockBinding binding = (PatternUnlockBinding) payload;
                    LockScreenFragment fragment = (LockScreenFragment) owner;
                    // Kinds 13 and 14 build the pattern or PIN task with a null continuation and
                    // pass it to MainDispatcherLogger.log inside a new scope on the main
                    // dispatcher.
                    SyncActionUpdater task = new SyncActionUpdater(fragment, binding, null);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> MainDispatcherLogger.INSTANCE.log((Function1) task, cont));
                    return;
                }
            case 14:
                {
                    PinUnlockBinding binding = (PinUnlockBinding) payload;
                    LockScreenFragment fragment = (LockScreenFragment) owner;
                    SyncStatusUpdater task = new SyncStatusUpdater(fragment, binding, null);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> MainDispatcherLogger.INSTANCE.log((Function1) task, cont));
                    return;
                }
            default:
                {
                    // Default branch: owner must be the SecurityQuestionDialog and payload its
                    // SecurityQuestionBinding. When the dialog holds no lock, the click does
                    // nothing.
                    SecurityQuestionDialog dialog = (SecurityQuestionDialog) owner;
                    Lock lock = dialog.lock;
                    if (lock != null) {
                        String answerProtectQuestion = lock.getAnswerProtectQuestion();
                        SecurityQuestionBinding binding = (SecurityQuestionBinding) payload;
                        // Only the typed answer is trimmed, and the match is case-sensitive. For
                        // example, "  blue " matches a stored "blue", but "Blue" does not.
                        if (Intrinsics.areEqual(answerProtectQuestion,
                                StringsKt.trim((CharSequence) String.valueOf(((AppCompatEditText) binding.answerInput).getText())).toString())) {
                            int typePassword = lock.getTypePassword();
                            DialogFragment lockDialog;
                            // Type 2 opens the password fragment. Every other type opens the
                            // pattern fragment. Both fragments receive the lock under the same
                            // argument key.
                            if (typePassword == 2) {
                                lockDialog = new PasswordLockFragment();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("extra note to lock fragment", lock);
                                lockDialog.setArguments(bundle);
                            } else {
                                lockDialog = new PatternLockFragment();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("extra note to lock fragment", lock);
                                lockDialog.setArguments(bundle);
                            }
                            // The fragment is shown on the hosting activity's fragment manager, so
                            // dismissing this dialog right after does not remove it.
                            lockDialog.show(dialog.requireActivity().getSupportFragmentManager(), lockDialog.getTag());
                            dialog.dismiss();
                        } else {
                            ((TextView) binding.errorText).setVisibility(0);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Check-list constructor: always sets kind 2, so a click removes checkList through
     * checkListAdapter's itemHandler.
     */
    public MultiClickListener(CheckListAdapter checkListAdapter, CheckList checkList, int i) {
        this.kind = 2;
        this.owner = checkListAdapter;
        this.payload = checkList;
    }
}
