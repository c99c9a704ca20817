/*
 * Coroutine body that copies an image picked by Uri into the app's external pictures folder as a
 * JPEG and returns the saved file's absolute path. The Uri is read through the activity's content
 * resolver and decoded to a Bitmap, and the input stream is closed before writing begins. Null
 * comes back when decoding yields no bitmap, when writing throws, or when any other exception
 * escapes, so callers must treat null as failure.
 */
package app.coroutines2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.rendatra.notepad.ui.activity.CreateNotepadActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class LoadImageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateNotepadActivity activity;
    public final Uri uri;
    public final String fileName;

    public LoadImageJob(CreateNotepadActivity activity, Uri uri, String fileName, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.uri = uri;
        this.fileName = fileName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadImageJob(this.activity, this.uri, this.fileName, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadImageJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Context context = this.activity;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            Bitmap decodeStream;
            // try-with-resources closes the content stream even when decoding throws; the outer
            // catch then turns that failure into null.
            try (InputStream inputStream = context.getContentResolver().openInputStream(this.uri)) {
                decodeStream = BitmapFactory.decodeStream(inputStream);
            }
            if (decodeStream != null) {
                // An existing file with the same name is truncated and replaced.
                File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), this.fileName);
                FileOutputStream fileOutputStream = null;
                String absolutePath;
                try {
                    try {
                        fileOutputStream = new FileOutputStream(file);
                        // Quality 100 is the highest JPEG setting.
                        decodeStream.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        absolutePath = file.getAbsolutePath();
                    } catch (Exception e) {
                        e.printStackTrace();
                        absolutePath = null;
                    }
                } finally {
                    // An IOException from close here escapes to the outer catch, so the method
                    // returns null even though a path was already computed.
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                }
                return absolutePath;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }
}
