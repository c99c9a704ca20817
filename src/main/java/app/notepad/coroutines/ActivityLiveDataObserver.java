/*
 * Wraps a Kotlin one-argument function as a LiveData observer, passing each changed value straight
 * to that function and exposing it as the adapter's delegate.
 */
package app.notepad.coroutines;

public final class ActivityLiveDataObserver implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
    public final int kind;
    public final kotlin.jvm.functions.Function1 function;

    public ActivityLiveDataObserver(kotlin.jvm.functions.Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    // every kind forwards to the same function
    @Override
    public final kotlin.Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(java.lang.Object obj) {
        this.function.invoke(obj);
    }
    
    /**
     * Two wrappers are equal when they wrap equal functions, whatever their kind, and an object
     * that is not both an Observer and a FunctionAdapter is never equal.
     */
    @Override
    public final boolean equals(java.lang.Object obj) {
        if (!(obj instanceof androidx.lifecycle.Observer) || !(obj instanceof kotlin.jvm.internal.FunctionAdapter)) return false;
        return this.function.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
    }
    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
