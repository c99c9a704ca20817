/*
 * Two-way outcome of an ad load; each BannerLoadCallback event calls one of them.
 */
package app.ads;

public interface LoadResultListener {
    public void onSuccess();
    public void onFailure();
}
