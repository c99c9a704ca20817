/*
 * Lists Drive notes that are missing locally or newer than the local copy. For each Drive file,
 * the create time parsed from its name is searched for as a substring of local file names, and the
 * first match in list order wins. With no local match it reports DriveFile(false, null, remote). A
 * match that parses to the same create time and has a later Drive edit time is reported as
 * DriveFile(true, local, remote). So is a match with equal edit times and a later Drive status
 * time.
 */
package app.drive;

import kotlin.ResultKt;
import com.rendatra.notepad.model.DriveFile;
import com.rendatra.notepad.model.FileNameNote;
import com.google.api.services.drive.model.File;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import app.coroutines2.AppUtils;

public final class NoteUploadDiffer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List remoteFiles;
    public final List localFiles;

    /**
     * Takes the Drive files first and the local files second, the reverse order of
     * NoteDownloadDiffer's constructor.
     */
    public NoteUploadDiffer(List list, List list2, Continuation continuation) {
        super(2, continuation);
        this.remoteFiles = list;
        this.localFiles = list2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoteUploadDiffer(this.remoteFiles, this.localFiles, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NoteUploadDiffer) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList upload = new ArrayList<>();
        for (File remote : (List<File>) this.remoteFiles) {
            Iterator it = ((Iterable) this.localFiles).iterator();
            FileNameNote note;
            Object next;
            String str2;
            String matches;
            do {
                boolean hasNext = it.hasNext();
                // note is reset on every pass, so it stays null unless it is set after a local
                // match below.
                note = null;
                if (!hasNext) {
                    next = null;
                    break;
                }
                next = it.next();
                str2 = ((java.io.File) next).getName();
                Intrinsics.checkNotNullExpressionValue(str2, "getName(...)");
                String remoteName = remote.getName();
                Intrinsics.checkNotNullExpressionValue(remoteName, "getName(...)");
                // The Drive name is parsed again for every local file checked, though the result
                // does not change between passes.
                FileNameNote parseNoteFileName = AppUtils.parseNoteFileName(remoteName);
                // Fall back to the literal "null" when the remote name carries no create time
                if (parseNoteFileName == null || (matches = parseNoteFileName.getCreateTime()) == null) {
                    matches = "null";
                }
            } while (!StringsKt.contains(str2, matches, false));
            java.io.File file = (java.io.File) next;
            String remoteName = remote.getName();
            Intrinsics.checkNotNullExpressionValue(remoteName, "getName(...)");
            FileNameNote parseNoteFileName2 = AppUtils.parseNoteFileName(remoteName);
            if (file != null) {
                String localName = file.getName();
                if (localName != null) {
                    note = AppUtils.parseNoteFileName(localName);
                }
            }
            // file is null on this branch, so the entry carries only the Drive side.
            if (file == null) {
                upload.add(new DriveFile(false, file, remote));
            } else if (parseNoteFileName2 != null && note != null && Intrinsics.areEqual(parseNoteFileName2.getCreateTime(), note.getCreateTime())
                    && (parseNoteFileName2.getEditTime().compareTo(note.getEditTime()) > 0 || Intrinsics.areEqual(parseNoteFileName2.getEditTime(),
                    note.getEditTime()) && parseNoteFileName2.getEditFileStatusTime().compareTo(note.getEditFileStatusTime()) > 0)) {
                // Reached only for equal parsed create times with a later Drive edit time, or
                // equal edit times with a later Drive status time. Fully equal times add nothing.
                upload.add(new DriveFile(true, file, remote));
            }
        }
        // Holds at most one entry per Drive file.
        return upload;
    }
}
