/*
 * Adapts UMP's consent-form dismissal callback to a ConsentDelegate by passing the form error
 * straight to dispatch.
 */
package app.ads;

import com.google.android.ump.FormError;
import app.compute.ConsentDelegate;

public final class ConsentRelay {

    public final ConsentDelegate delegate;

    public ConsentRelay(ConsentDelegate delegate) {
        this.delegate = delegate;
    }

    public final void forwardEvent(FormError event) {
        this.delegate.dispatch(event);
    }
}
