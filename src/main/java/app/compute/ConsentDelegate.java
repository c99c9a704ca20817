package app.compute;

import com.google.android.ump.FormError;

/**
 * Hears that consent gathering is over: error is null on success, else the request's or the
 * form's error.
 */
public interface ConsentDelegate {
    /**
     * Check error for null before reading anything from it.
     */
    void dispatch(FormError error);
}
