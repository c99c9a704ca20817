/*
 * Carries out the entry chosen from the note editor's options menu, and on onDone finishes the
 * editor with a null result. Each index from 0 to 6 maps to one action on the shared
 * CreateNotepadActivity: toggling the pin, opening the widget guide, changing the lock, flipping
 * the lock view, toggling favourite, or opening one of two confirmation dialogs. Saves go through
 * the activity's NoteViewModel, with numbered NoteLiveDataHandler, NoteSaveCallback or
 * MultiCaseCallback instances handling the outcome. Any other index does nothing.
 */
package app.notepad.coroutines;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.rendatra.notepad.model.Lock;
import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.ui.activity.CreateNotepadActivity;
import com.rendatra.notepad.ui.activity.GuideCreateWidgetActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.ResultListener;
import app.di.NoteSaveCallback;
import kotlin.Lazy;
import app.drive.MultiCaseCallback;
import app.notepad.lock.LockScreenFragment;
import app.notes.ops.NoteViewModel;
import app.popup.OptionSelectedListener;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.CreateNotepadBinding;
import app.ui.binding.TextItemBinding;
import app.adapters.ActionClickListener;
import app.coroutines2.PreferenceStore;
import app.drive.LockManager;

public final class NoteOptionsCallback implements ResultListener, OptionSelectedListener {
    public final CreateNotepadActivity activity;

    @Override
    public void onDone() {
        int i = CreateNotepadActivity.defaultFlag;
        // Finishes with a null result, whereas NoteLockCallback passes FALSE.
        this.activity.setResultAndFinish(null);
    }

    @Override
    public void onOptionSelected(int i) {
        switch (i) {
            case 0:
                int i1 = CreateNotepadActivity.defaultFlag;
                NoteViewModel viewModel = this.activity.getViewModel();
                Note note2 = this.activity.note;
                // Passes the current note without a null check, unlike the other note actions
                // here.
                NoteViewModel.togglePin(new NoteSaveCallback(4), note2, viewModel);
                return;
            case 1:
                // Logging is wrapped so any Throwable it raises becomes a discarded failure value
                // and the guide screen still opens. With no analytics instance, nothing is logged,
                // and the bundle carries no parameters.
                try {
                    Bundle bundle = new Bundle();
                    FirebaseAnalytics analytics = this.activity.analytics;
                    if (analytics != null) {
                        analytics.logEvent("Note_Open_Guide_Widget_From_EditNote", bundle);
                    }
                } catch (Throwable th) {
                    kotlin.ResultKt.createFailure(th);
                }
                this.activity.startActivity(new Intent(this.activity, GuideCreateWidgetActivity.class));
                return;
            case 2:
                Note note3 = this.activity.note;
                if (note3 != null) {
                    // A note whose password type is not 0 counts as locked. It is unlocked by
                    // rebuilding it with FALSE and a fresh Lock, and handler id 5 receives the
                    // outcome.
                    int typePassword = note3.getLockModel().getTypePassword();
                    if (typePassword != 0) {
                        Note note4 = this.activity.buildNote(Boolean.FALSE, new Lock());
                        if (note4 != null) {
                            this.activity.getViewModel().saveNote(note4, new NoteLiveDataHandler(this.activity, 5));
                            return;
                        }
                        return;
                    } else if (((PreferenceStore) ((Lazy) ((LockManager) ((Lazy) this.activity.themeHolder).getValue()).storeLazy).getValue()).prefs
                            .getBoolean("is lock mode", false)) {
                        // For an unlocked note with the "is lock mode" preference set (default
                        // false), the note is locked at once with LockManager's stored lock, and
                        // handler id 4 receives the outcome. themeHolder resolves to the
                        // LockManager, whose storeLazy resolves to the PreferenceStore.
                        Note note5 = this.activity.buildNote(Boolean.TRUE, ((LockManager) ((Lazy) this.activity.themeHolder).getValue()).getLock());
                        if (note5 != null) {
                            this.activity.getViewModel().saveNote(note5, new NoteLiveDataHandler(this.activity, 4));
                            return;
                        }
                        return;
                    } else {
                        // Otherwise the lock screen opens with the note's current lock model as
                        // its argument. Its NoteLockCallback saves the note once a lock is set, so
                        // nothing is saved here.
                        CreateNotepadActivity createNotepadActivity2 = this.activity;
                        Lock lockModel = note3.getLockModel();
                        Intrinsics.checkNotNullParameter(lockModel, "lockModel");
                        LockScreenFragment lockScreenFragment = new LockScreenFragment();
                        Bundle bundle2 = new Bundle();
                        bundle2.putParcelable("extra note to lock fragment", lockModel);
                        lockScreenFragment.setArguments(bundle2);
                        lockScreenFragment.stateHolder = new NoteLockCallback(createNotepadActivity2);
                        lockScreenFragment.show(createNotepadActivity2.getSupportFragmentManager(), lockScreenFragment.getTag());
                        return;
                    }
                }
                // With no note, there is nothing to lock.
                return;
            case 3:
                int i4 = CreateNotepadActivity.defaultFlag;
                View view = ((CreateNotepadBinding) this.activity.getBinding()).lockView;
                // Flips the lock view's enabled flag, which CreateNotepadClickListener reads to
                // label its menu entry. The message shown reflects the new state.
                view.setEnabled(!view.isEnabled());
                if (view.isEnabled()) {
                    this.activity.showMessage(view.getContext().getString(2131951976));
                    return;
                } else {
                    this.activity.showMessage(view.getContext().getString(2131951977));
                    return;
                }
            case 4:
                Note note7 = this.activity.note;
                if (note7 != null) {
                    CreateNotepadActivity createNotepadActivity3 = this.activity;
                    // Changes the note in place before saving: the favourite flag flips, the edit
                    // time is stamped, and the message passed to MultiCaseCallback follows the new
                    // flag.
                    note7.setFavourite(!note7.isFavourite());
                    note7.setEditStatusFileTime(System.currentTimeMillis());
                    if (note7.isFavourite()) {
                        String string = createNotepadActivity3.getString(2131951899);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        createNotepadActivity3.getViewModel().saveNote(note7, new MultiCaseCallback(createNotepadActivity3, string, new NoteSaveCallback(6), 1));
                        return;
                    }
                    String string2 = createNotepadActivity3.getString(2131952046);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    createNotepadActivity3.getViewModel().saveNote(note7, new MultiCaseCallback(createNotepadActivity3, string2, new NoteSaveCallback(6), 1));
                    return;
                }
                return;
            case 5:
                // Handler id 7 is created up front but used only if the primary text is clicked.
                NoteLiveDataHandler noteLiveDataHandler = new NoteLiveDataHandler(this.activity, 7);
                int i5 = CreateNotepadActivity.defaultFlag;
                TextItemBinding inflate = TextItemBinding.inflate(this.activity.getLayoutInflater());
                Dialog dialog = new Dialog(this.activity, 2132017978);
                Window window = dialog.getWindow();
                if (window != null) {
                    // When the dialog has no window, the background is left as it is.
                    window.setBackgroundDrawableResource(17170445);
                }
                dialog.setContentView(inflate.getRoot());
                String string3 = this.activity.getString(2131951945);
                TextView textView = inflate.footerText;
                textView.setText(string3);
                String string4 = this.activity.getString(2131952008);
                TextView textView2 = inflate.tertiaryText;
                textView2.setText(string4);
                String string5 = this.activity.getString(2131952049);
                TextView textView3 = inflate.primaryText;
                textView3.setText(string5);
                // The secondary text dismisses through DialogDismissClickListener id 5. The
                // primary text hands the activity, the dialog and the handler to
                // ActionClickListener with id 6.
                inflate.secondaryText.setOnClickListener(new DialogDismissClickListener(dialog, 5));
                textView3.setOnClickListener(new ActionClickListener(this.activity, dialog, noteLiveDataHandler, 6));
                dialog.show();
                return;
            case 6:
                Note note8 = this.activity.note;
                // Runs only with a note and uses the same dialog layout with its texts left as
                // inflated. The primary text passes the note to NoteDialogClickListener with
                // handler id 8, and the secondary text dismisses with id 4.
                if (note8 != null) {
                    NoteLiveDataHandler noteLiveDataHandler2 = new NoteLiveDataHandler(this.activity, 8);
                    CreateNotepadActivity createNotepadActivity4 = this.activity;
                    TextItemBinding inflate2 = TextItemBinding.inflate(createNotepadActivity4.getLayoutInflater());
                    Dialog dialog2 = new Dialog(createNotepadActivity4, 2132017978);
                    Window window2 = dialog2.getWindow();
                    if (window2 != null) {
                        window2.setBackgroundDrawableResource(17170445);
                    }
                    dialog2.setContentView(inflate2.getRoot());
                    inflate2.secondaryText.setOnClickListener(new DialogDismissClickListener(dialog2, 4));
                    inflate2.primaryText.setOnClickListener(new NoteDialogClickListener(note8, createNotepadActivity4, dialog2, noteLiveDataHandler2, 2));
                    dialog2.show();
                    return;
                }
                return;
            default:
                // Any other index is ignored.
                return;
        }
    }

    public NoteOptionsCallback(CreateNotepadActivity createNotepadActivity) {
        this.activity = createNotepadActivity;
    }
}
