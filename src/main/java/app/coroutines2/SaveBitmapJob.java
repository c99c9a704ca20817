/*
 * Coroutine body that saves a Bitmap as a JPEG in the app's external pictures folder and returns a
 * shareable content Uri string for it. A failure while opening the file, compressing, or looking
 * up the Uri is printed and gives null. An IOException from closing the stream is rethrown
 * unchecked instead, so it reaches the coroutine's caller rather than turning into null.
 */
package app.coroutines2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.core.content.FileProvider;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class SaveBitmapJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String fileName;
    public final Bitmap bitmap;

    public SaveBitmapJob(Context context, String fileName, Bitmap bitmap, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.fileName = fileName;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveBitmapJob(this.context, this.fileName, this.bitmap, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveBitmapJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            File file = new File(this.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), this.fileName);
            FileOutputStream fileOutputStream = null;
            String contentUri;
            try {
                try {
                    fileOutputStream = new FileOutputStream(file);
                    this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    // The authority is the package name plus ".fileprovider"; getUriForFile throws
                    // when the file lies outside the provider's configured paths, and the catch
                    // turns that into null.
                    contentUri = FileProvider.getUriForFile(this.context, this.context.getPackageName() + ".fileprovider", file).toString();
                } catch (Exception e) {
                    e.printStackTrace();
                    contentUri = null;
                }
            } finally {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            }
            return contentUri;
        } catch (IOException e) {
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the checked exception is thrown unchanged. The
        // RuntimeException return type only lets callers write throw, and the method never returns
        // normally.
        throw (T) thrown;
    }
}
