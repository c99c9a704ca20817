package app.notes.ops;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineSingletons;
import app.coroutines2.AppUtils;

import collections.IterablesKt;

import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.model.NoteData;

import concurrent.CoroutineDispatchers;
import concurrent.CoroutineScope;
import concurrent.Dispatchers;

import continuations.Continuation;

import core.CollectionsKt;

import functions.ResultCallback;
import functions.SuspendFunction2;

import lambdas.SuspendLambda;

import transforms.NoteSaveCallback;

/**
 * Copies a note into its search record, keyed by create time.
 */
public final class NoteDataSaveJob extends SuspendLambda implements SuspendFunction2 {
    public final NoteViewModel host;
    public final Note note;
    public final ResultCallback callback;

    public NoteDataSaveJob(NoteViewModel viewModel, Note note, ResultCallback callback, Continuation continuation) {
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
        return ((NoteDataSaveJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(CollectionsKt.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.M(obj);
        // The record key is the create time as a string, so two notes with the same create time
        // share one record.
        String noteKey = String.valueOf(this.note.getCreateTime());
        NoteData noteData = this.host.database.dao.getNoteData(noteKey);
        if (noteData == null) {
            // A new record starts from defaults; the mask argument tells the constructor which
            // fields use default values.
            noteData = new NoteData(this.note.getCreateTime(), null, null, null, 0, 0, false, null, false, false, 0, false, false, false, 0, null, false, 131070, null);
        }
        // Text is stored without diacritics, so searching "cafe" also matches "café".
        noteData.setTitle(AppUtils.removeDiacritics(this.note.getTitle().getContent()));
        noteData.setContent(AppUtils.removeDiacritics(this.note.getContent().getContent()));
        noteData.setCategoryId(this.note.getCategoryId());
        noteData.setEditTime(this.note.getEditTime());
        noteData.setEditStatusFileTime(this.note.getEditStatusFileTime());
        noteData.setCheckList(this.note.isCheckList());
        // Checklist items are joined with single spaces into one searchable string.
        noteData.setContentCheckList(AppUtils.removeDiacritics(IterablesKt.O(this.note.getContentCheckList(), " ", new NoteSaveCallback(11), 30)));
        noteData.setContainImage(this.note.isContainImage());
        noteData.setPin(this.note.isPin());
        noteData.setPinTime(this.note.isPinTime());
        noteData.setFavourite(this.note.isFavourite());
        noteData.setArchive(this.note.isArchive());
        noteData.setLock(this.note.isLock());
        noteData.setFileStatus(this.note.getFileStatus());
        // The write runs on another dispatcher within the view model scope and stops if the view
        // model is cleared.
        CoroutineDispatchers.o(ViewModelKt.getViewModelScope(this.host), Dispatchers.b, 0, new NoteDataWriteJob(this.host, noteData, null), 2);
        // Reports true as soon as the write is started, before it finishes.
        this.callback.f(true);
        return CollectionsKt.a;
    }
}
