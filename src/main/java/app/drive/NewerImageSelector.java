/*
 * Picks local images that Drive lacks or holds an older copy of. For each non-empty name, the
 * first three underscore-separated parts form a FileNameImage. Its toNameCompare key is searched
 * for, case-sensitively, as a substring of local file names and then of Drive file names, and the
 * first hit in list order wins. A local hit with no Drive hit yields DriveFile(false, local,
 * null). Two hits whose parsed local edit time is later yield DriveFile(true, local, remote).
 * Drive-only names, equal times and unparseable names add nothing.
 */
package app.drive;

import kotlin.ResultKt;
import com.rendatra.notepad.model.DriveFile;
import com.rendatra.notepad.model.FileNameImage;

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

public final class NewerImageSelector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List names;
    public final List localFiles;
    public final List remoteFiles;

    /**
     * Takes the names to check, then the local files, then the Drive files; create passes them on
     * in the same order.
     */
    public NewerImageSelector(List list, List list2, List list3, Continuation continuation) {
        super(2, continuation);
        this.names = list;
        this.localFiles = list2;
        this.remoteFiles = list3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NewerImageSelector(this.names, this.localFiles, this.remoteFiles, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NewerImageSelector) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList google = new ArrayList<>();
        for (String str : (List<String>) this.names) {
            // Null or empty names are skipped.
            if (str != null && str.length() > 0) {
                // Example: "a_b_c_d" splits into four parts and keeps a, b and c; "a_b" gives a
                // and b with an empty third part; a name without an underscore gives one part and
                // is skipped.
                List parts = StringsKt.split(str, new String[]{"_"}, false, 0);
                FileNameImage image;
                if (parts.size() >= 2) {
                    String first = (String) parts.get(0);
                    String second = (String) parts.get(1);
                    int size = parts.size();
                    String third = "";
                    if (size >= 3) {
                        try {
                            third = (String) parts.get(2);
                        } catch (IllegalArgumentException unused) {
                        }
                    }
                    image = new FileNameImage(first, second, third);
                } else {
                    image = null;
                }
                String compare;
                if (image != null) {
                    compare = image.toNameCompare();
                } else {
                    compare = null;
                }
                // A null key skips the name, which also covers names that split into fewer than
                // two parts.
                if (compare != null) {
                    Iterator it2 = ((Iterable) this.localFiles).iterator();
                    Object next;
                    String str2;
                    do {
                        if (!it2.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it2.next();
                        str2 = ((File) next).getName();
                        Intrinsics.checkNotNullExpressionValue(str2, "getName(...)");
                    } while (!StringsKt.contains(str2, compare, false));
                    File file = (File) next;
                    Iterator it3 = ((Iterable) this.remoteFiles).iterator();
                    Object next2;
                    String str3;
                    do {
                        if (!it3.hasNext()) {
                            next2 = null;
                            break;
                        }
                        next2 = it3.next();
                        str3 = ((com.google.api.services.drive.model.File) next2).getName();
                        Intrinsics.checkNotNullExpressionValue(str3, "getName(...)");
                    } while (!StringsKt.contains(str3, compare, false));
                    com.google.api.services.drive.model.File file2 = (com.google.api.services.drive.model.File) next2;
                    // No Drive file matched, so the local file, if there is one, is reported as
                    // new.
                    if (file2 == null) {
                        if (file != null) {
                            google.add(new DriveFile(false, file, null));
                        }
                        continue;
                    }
                    if (file != null) {
                        String localName = file.getName();
                        Intrinsics.checkNotNullExpressionValue(localName, "getName(...)");
                        FileNameImage parseImageFileName = AppUtils.parseImageFileName(localName);
                        String remoteName = file2.getName();
                        Intrinsics.checkNotNullExpressionValue(remoteName, "getName(...)");
                        FileNameImage parseImageFileName2 = AppUtils.parseImageFileName(remoteName);
                        // Both names must parse and the local edit time must be strictly later, so
                        // equal times or a failed parse add nothing.
                        if (parseImageFileName != null && parseImageFileName2 != null
                                && parseImageFileName.getEditTimeImage().compareTo(parseImageFileName2.getEditTimeImage()) > 0) {
                            google.add(new DriveFile(true, file, file2));
                        }
                    }
                }
            }
        }
        // Holds at most one entry per name, so duplicate names can give duplicate entries.
        return google;
    }
}
