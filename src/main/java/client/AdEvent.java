package client;

/**
 * A full-screen ad event handed to listener.AdListener when an ad is shown or dismissed. The
 * splash screen only needs to know that it happened, so it carries nothing further.
 */
public final class AdEvent {
}
