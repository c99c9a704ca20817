/*
 * Enumerates file suffixes with their leading dot; toString yields the suffix itself, so ZIP
 * prints ".zip".
 */
package app.util;

public enum FileExtension {
    JSON(".json"), ZIP(".zip");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }

    @Override public final String toString() {
        return extension;
    }
}
