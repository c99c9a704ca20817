/*
 * Converts a BackgroundWidget to and from a JSON string with Gson, creating a new Gson instance on
 * each call.
 */
package com.rendatra.notepad.model;

import com.google.gson.Gson;

public final class BackgroundTypeConverter {
    public final String fromBackground(BackgroundWidget background) {
        return new Gson().toJson(background);
    }

    public final BackgroundWidget toBackground(String background) {
        return (BackgroundWidget)new Gson().fromJson(background, BackgroundWidget.class);
    }
}
