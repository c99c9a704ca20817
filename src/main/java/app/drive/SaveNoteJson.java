/*
 * Saves a note as Gson JSON in UTF-8 to a file in the storage folder named by the note's name,
 * then passes that File to the callback. Any throwable from naming, creating, writing or closing
 * the file makes the callback get null instead. The body never suspends and returns Unit.
 */
package app.drive;

import com.rendatra.notepad.model.Note;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.io.CloseableKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.Charsets;

public final class SaveNoteJson extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallbackAdapter callback;
    public final Note note;
    public final NoteStorage store;

    public SaveNoteJson(NoteStorage noteStorage, Note note, CallbackAdapter callbackAdapter, Continuation continuation) {
        super(2, continuation);
        this.store = noteStorage;
        this.note = note;
        this.callback = callbackAdapter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveNoteJson(this.store, this.note, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveNoteJson) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Unit unit = Unit.INSTANCE;
        CallbackAdapter callbackAdapter = this.callback;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        NoteStorage noteStorage = this.store;
        Note note = this.note;
        Object outcome = unit;
        try {
            // A null note name makes the File constructor throw NullPointerException, which ends
            // in a null callback.
            File file = new File(noteStorage.getFolder(), note.getName());
            if (!file.exists()) {
                file.createNewFile();
            }
            // FileOutputStream truncates an existing file, so the old JSON is replaced rather than
            // appended to.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                Gson gson = new Gson();
                String json = gson.toJson(note);
                Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                byte[] bytes = json.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                fileOutputStream.write(bytes);
            } catch (Throwable e) {
                // closeFinally closes the stream and attaches any close failure to e as
                // suppressed, so e stays the reported error.
                CloseableKt.closeFinally(fileOutputStream, e);
                throw e;
            }
            CloseableKt.closeFinally(fileOutputStream, null);
            // Called only after the stream is closed, so the file already holds the full JSON.
            callbackAdapter.onResult(file);
        } catch (Throwable e) {
            outcome = kotlin.ResultKt.createFailure(e);
        }
        if (outcome instanceof kotlin.Result.Failure) {
            // null tells the callback that the save failed; an adapter of a file kind passes it
            // through unchanged.
            callbackAdapter.onResult(null);
        }
        return unit;
    }
}
