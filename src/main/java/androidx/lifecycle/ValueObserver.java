/*
 * Forwards every value that LiveData delivers to the wrapped Kotlin function, unchanged; kind is
 * stored but never read here.
 */
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/**
 * The app's own LiveData observer that R8 placed in this package (not a lifecycle-library class):
 * it hands each value to the wrapped function. The kind only told R8's merged cases apart.
 */
public final class ValueObserver implements Observer<Object> {
    public final Function1 function;
    public final int kind;

    public ValueObserver(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Whatever the function returns is dropped.
        this.function.invoke(value);
    }
}
