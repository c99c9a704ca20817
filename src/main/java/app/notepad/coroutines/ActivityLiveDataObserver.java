package app.notepad.coroutines;

/**
 * Observer that passes every value to a wrapped function. Identity comes from that function alone.
 */
public final class ActivityLiveDataObserver implements androidx.lifecycle.I_2, X5.f_2 {
    public final int kind;
    public final W5.l_2 function;

    public ActivityLiveDataObserver(W5.l_2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    // every kind forwards to the same function
    @Override
    public final K5.a_2 a() {
        return this.function;
    }

    @Override
    public final void b(java.lang.Object obj) {
        this.function.f(obj);
    }
    
    @Override
    public final boolean equals(java.lang.Object obj) {
        // Two observers wrapping equal functions are equal whatever their kind. hashCode below
        // agrees with this.
        if (!(obj instanceof androidx.lifecycle.I_2) || !(obj instanceof X5.f_2)) return false;
        return this.function.equals(((X5.f_2) obj).a());
    }
    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
