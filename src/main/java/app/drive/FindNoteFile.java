/*
 * Decides how a note is stored by looking for a file in the storage folder whose name contains the
 * note's create time. A match launches SaveNoteLocallyRunner with a kind-0 CallbackAdapter, and no
 * match launches SyncNoteCoroutine with a kind-1 adapter. Both run on the storage's own scope and
 * both forward to the same callback. The lookup returns Unit right after launching, without
 * waiting for the launched work.
 */
package app.drive;

import com.rendatra.notepad.model.Note;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;

public final class FindNoteFile extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final Note note;
    public final NoteStorage store;

    public FindNoteFile(NoteStorage noteStorage, Note note, Function1 resultCallback, Continuation continuation) {
        super(2, continuation);
        this.store = noteStorage;
        this.note = note;
        this.callback = resultCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FindNoteFile(this.store, this.note, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FindNoteFile) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        Note note = this.note;
        // Matching is a case-sensitive substring test on the decimal text. A create time of 42
        // matches both "n42.json" and "n142.json", and the first match that listFiles yields wins.
        String createTime = String.valueOf(note.getCreateTime());
        NoteStorage noteStorage = this.store;
        // listFiles gives null when the folder is not a directory or cannot be read, and that is
        // treated as no match.
        File[] files = noteStorage.getFolder().listFiles();
        Function1 resultCallback = this.callback;
        CoroutineScope scope = noteStorage.scope;
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                if (StringsKt.contains(name, createTime, false)) {
                    CallbackAdapter existingAdapter = new CallbackAdapter(resultCallback, 0);
                    // Only the note is passed on; the matched file itself is not handed to the
                    // runner.
                    BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new SaveNoteLocallyRunner(noteStorage, note, existingAdapter).invoke(c));
                    return Unit.INSTANCE;
                }
            }
        }
        CallbackAdapter newAdapter = new CallbackAdapter(resultCallback, 1);
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new SyncNoteCoroutine(noteStorage, note, newAdapter).invoke(c));
        return Unit.INSTANCE;
    }
}
