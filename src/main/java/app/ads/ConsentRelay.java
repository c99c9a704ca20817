package app.ads;

import app.callbacks.ConsentEvent;
import app.compute.ConsentDelegate;

/**
 * Forwards consent events to a single delegate.
 */
public final class ConsentRelay {

    public final ConsentDelegate delegate;

    public ConsentRelay(ConsentDelegate delegate) {
        this.delegate = delegate;
    }

    public final void forwardEvent(ConsentEvent event) {
        this.delegate.dispatch(event);
    }
}
