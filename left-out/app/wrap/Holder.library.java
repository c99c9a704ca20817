/*
 * Wraps one fixed object so both the lazy-value and factory interfaces return that same reference
 * on every call.
 */
package app.wrap;

import inject.ValueFactory;
import lazy.LazyValue;

public final class Holder implements LazyValue, ValueFactory {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object get() {
        return value;
    }
}
