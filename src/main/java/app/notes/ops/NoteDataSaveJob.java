/*
 * Builds or refreshes the database row for a note, keyed by its creation time, and writes it on
 * the IO dispatcher. Text fields are stored with diacritics removed, and the checklist items are
 * flattened into one space-separated string, so the row holds a plain-text copy of the note beside
 * its flags and timestamps. The callback is told true as soon as the insert is launched.
 */
package app.notes.ops;

import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines2.AppUtils;

import kotlin.collections.CollectionsKt;

import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.model.NoteData;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.di.NoteSaveCallback;

public final class NoteDataSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteViewModel host;
    public final Note note;
    public final Function1 callback;

    public NoteDataSaveJob(NoteViewModel viewModel, Note note, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.host = viewModel;
        this.note = note;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoteDataSaveJob(this.host, this.note, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoteDataSaveJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The lookup key is the creation time as a decimal string; a time of 12345 becomes
        // "12345".
        String noteKey = String.valueOf(this.note.getCreateTime());
        NoteData noteData = this.host.database.database.getNoteByCreateTime(noteKey);
        if (noteData == null) {
            // With no stored row, a new one starts from the creation time with empty strings, zero
            // times and false flags; the setters below then copy in the note's values.
            noteData = new NoteData(this.note.getCreateTime(), "", "", "", 0L, 0L, false, "", false, false, 0L, false, false, false, 0, "", false);
        }
        noteData.setTitle(AppUtils.removeDiacritics(this.note.getTitle().getContent()));
        noteData.setContent(AppUtils.removeDiacritics(this.note.getContent().getContent()));
        noteData.setCategoryId(this.note.getCategoryId());
        noteData.setEditTime(this.note.getEditTime());
        noteData.setEditStatusFileTime(this.note.getEditStatusFileTime());
        noteData.setCheckList(this.note.isCheckList());
        // Items are joined with single spaces, with no prefix, suffix or limit, so "..." never
        // appears. Two items whose transformed text is "milk" and "eggs" give "milk eggs".
        noteData.setContentCheckList(AppUtils.removeDiacritics(CollectionsKt.joinToString(this.note.getContentCheckList(), " ", "", "", -1, "...", new NoteSaveCallback(11))));
        noteData.setContainImage(this.note.isContainImage());
        noteData.setPin(this.note.isPin());
        noteData.setPinTime(this.note.isPinTime());
        noteData.setFavourite(this.note.isFavourite());
        noteData.setArchive(this.note.isArchive());
        noteData.setLock(this.note.isLock());
        noteData.setFileStatus(this.note.getFileStatus());
        // A separate final reference is needed because noteData is reassigned above, and a lambda
        // may only capture effectively final locals.
        NoteData written = noteData;
        // The insert runs in the view model's scope, so it is cancelled when that scope is
        // cleared, and on the IO dispatcher, off the caller's thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.host), Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new NoteInsertTask(this.host, written).run(c));
        // launch returns without waiting, so true is reported before the insert finishes and says
        // nothing about whether it succeeded.
        this.callback.invoke(true);
        return Unit.INSTANCE;
    }
}
