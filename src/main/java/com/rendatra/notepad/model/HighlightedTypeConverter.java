/*
 * Converts a Highlighted value to and from a JSON string with Gson, creating a new Gson instance
 * on each call.
 */
package com.rendatra.notepad.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

public final class HighlightedTypeConverter {
    public final String fromHighlighted(Highlighted highlighted) {
        // Throws NullPointerException on a null argument, while toHighlighted has no such check on
        // its input.
        Intrinsics.checkNotNullParameter(highlighted, "highlighted");
        return new Gson().toJson(highlighted);
    }

    public final Highlighted toHighlighted(String serializedHighlighted) {
        return (Highlighted)new Gson().fromJson(serializedHighlighted, Highlighted.class);
    }
}
