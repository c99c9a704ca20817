package callbacks;

import app.ads.LoadResultListener;

/**
 * Outcome of the trash screen's native ad load (kind 0): the screen does the same with or
 * without an ad, so neither outcome changes anything.
 */
public final class AdLoadCallback implements LoadResultListener {
    public final int kind;

    /**
     * The empty bodies mean a failed load needs no retry or fallback.
     */
    public AdLoadCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure() {
    }
}
