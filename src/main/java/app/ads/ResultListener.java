/*
 * Single-method callback signalling that some operation has finished, with no result.
 */
package app.ads;

public interface ResultListener {
    public void onDone();
}
