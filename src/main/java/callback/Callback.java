package callback;

/**
 * Told by the rich-text editor's image loading: onImageLoaded after one picture of the text has
 * loaded, onImageLoadFinished when every picture of a load has been tried.
 */
public interface Callback {
    void onImageLoaded();

    /**
     * Called once per load, after every picture has loaded or failed.
     */
    void onImageLoadFinished();
}
