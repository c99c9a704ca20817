/*
 * Reads a text file inside a coroutine and returns its lines joined into one StringBuilder, or
 * null if reading fails.
 */
package app.drive;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public final class ReadFileText extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;

    public ReadFileText(File file, Continuation continuation) {
        super(2, continuation);
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadFileText(this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadFileText) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        File file = this.file;
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
            StringBuilder sb = new StringBuilder();
            // readLine strips line terminators and nothing is added back, so a file holding "a", a
            // newline, then "b" comes back as "ab".
            String readLine = bufferedReader.readLine();
            while (readLine != null) {
                sb.append(readLine);
                readLine = bufferedReader.readLine();
            }
            bufferedReader.close();
            // The result is the StringBuilder itself; callers that need a String must convert it.
            return sb;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
            return null;
        }
    }
}
