/*
 * Lists local notes that Drive lacks or holds an older version of. For each local file, the note
 * create time parsed from its name is searched for as a substring of Drive file names, and the
 * first match in list order is taken. With no match the note is reported as DriveFile(false,
 * local, null). A match that parses to the same create time and has an older Drive edit time is
 * reported as DriveFile(true, local, remote). So is a match with equal edit times and an older
 * Drive status time.
 */
package app.drive;

import kotlin.ResultKt;
import com.rendatra.notepad.model.DriveFile;
import com.rendatra.notepad.model.FileNameNote;

import java.io.File;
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

public final class NoteDownloadDiffer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List localFiles;
    public final List remoteFiles;

    /**
     * Takes the local files first and the Drive files second, the reverse order of
     * NoteUploadDiffer's constructor.
     */
    public NoteDownloadDiffer(List list, List list2, Continuation continuation) {
        super(2, continuation);
        this.localFiles = list;
        this.remoteFiles = list2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoteDownloadDiffer(this.localFiles, this.remoteFiles, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NoteDownloadDiffer) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList download = new ArrayList<>();
        for (File local : (List<File>) this.localFiles) {
            Iterator it = ((Iterable) this.remoteFiles).iterator();
            Object next;
            String str3;
            String matches;
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                str3 = ((com.google.api.services.drive.model.File) next).getName();
                Intrinsics.checkNotNullExpressionValue(str3, "getName(...)");
                String str2 = local.getName();
                Intrinsics.checkNotNullExpressionValue(str2, "getName(...)");
                // The local name is parsed again for every Drive file checked, though the result
                // does not depend on that file.
                FileNameNote parseNoteFileName = AppUtils.parseNoteFileName(str2);
                // Fall back to the literal "null" when the local name carries no create time
                if (parseNoteFileName == null || (matches = parseNoteFileName.getCreateTime()) == null) {
                    matches = "null";
                }
            } while (!StringsKt.contains(str3, matches, false));
            com.google.api.services.drive.model.File file2 = (com.google.api.services.drive.model.File) next;
            String str2 = local.getName();
            Intrinsics.checkNotNullExpressionValue(str2, "getName(...)");
            FileNameNote parseNoteFileName2 = AppUtils.parseNoteFileName(str2);
            String remoteName;
            FileNameNote note;
            if (file2 != null && (remoteName = file2.getName()) != null) {
                note = AppUtils.parseNoteFileName(remoteName);
            } else {
                note = null;
            }
            // A note with no Drive match is reported as missing from Drive, whatever its name
            // parses to.
            if (file2 == null) {
                download.add(new DriveFile(false, local, null));
            } else if (note != null && parseNoteFileName2 != null && Intrinsics.areEqual(note.getCreateTime(), parseNoteFileName2.getCreateTime())
                    && (note.getEditTime().compareTo(parseNoteFileName2.getEditTime()) < 0 || Intrinsics.areEqual(note.getEditTime(),
                    parseNoteFileName2.getEditTime()) && note.getEditFileStatusTime().compareTo(parseNoteFileName2.getEditFileStatusTime()) < 0)) {
                // Reached only for equal parsed create times with an earlier Drive edit time, or
                // equal edit times with an earlier Drive status time. A substring hit whose parsed
                // create time differs adds nothing.
                download.add(new DriveFile(true, local, file2));
            }
        }
        // Holds at most one entry per local file.
        return download;
    }
}
