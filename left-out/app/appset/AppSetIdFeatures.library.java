/*
 * Declares one c3.d_2 feature, app_set_id with 1L, and lists it alone in features.
 */
package app.appset;

public abstract class AppSetIdFeatures {
    public static final c3.d_2 appSetIdFeature = new c3.d_2("app_set_id", 1L);
    public static final c3.d_2[] features = {appSetIdFeature};
}
