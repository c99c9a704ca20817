/*
 * Replaces a file with new text: the source file is renamed to the target and the target
 * overwritten with the text as UTF-8. If the rename fails, the source is deleted and the target
 * written anyway. Exceptions of any kind, checked ones included, leave invokeSuspend unchanged
 * through the rethrow helper.
 */
package app.drive;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileOutputStream;

public final class WriteTextToFile extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File source;
    public final File target;
    public final String text;

    public WriteTextToFile(File file, File file2, String str, Continuation continuation) {
        super(2, continuation);
        this.source = file;
        this.target = file2;
        this.text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        File file = this.target;
        String str = this.text;
        return new WriteTextToFile(this.source, file, str, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body on a fresh instance at once and returns Unit; the body never suspends.
        WriteTextToFile writeTextToFile = (WriteTextToFile) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        writeTextToFile.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            String str = this.text;
            File file = this.source;
            File file2 = this.target;
            // renameTo reports failure by returning false, not by throwing, so both outcomes need
            // their own branch.
            if (file.renameTo(file2)) {
                // Opening the stream truncates the renamed file, so none of its old content
                // survives the write.
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                try {
                    byte[] bytes = str.getBytes(Charsets.UTF_8);
                    fileOutputStream.write(bytes);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        CloseableKt.closeFinally(fileOutputStream, th);
                        throw th2;
                    }
                }
                CloseableKt.closeFinally(fileOutputStream, null);
            } else {
                // The source is deleted whether or not the target already exists; the write below
                // creates or truncates the target.
                file.delete();
                FileOutputStream fileOutputStream2 = new FileOutputStream(file2);
                try {
                    byte[] bytes2 = str.getBytes(Charsets.UTF_8);
                    fileOutputStream2.write(bytes2);
                } catch (Throwable th3) {
                    try {
                        throw th3;
                    } catch (Throwable th4) {
                        CloseableKt.closeFinally(fileOutputStream2, th3);
                        throw th4;
                    }
                }
                CloseableKt.closeFinally(fileOutputStream2, null);
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause on
     * invokeSuspend; the RuntimeException return type only lets callers write throw rethrow(...),
     * since the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
