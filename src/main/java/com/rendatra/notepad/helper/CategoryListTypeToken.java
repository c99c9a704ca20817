/*
 * Gson type token describing List<? extends Category>, used for parsing category lists.
 */
package com.rendatra.notepad.helper;

import com.rendatra.notepad.model.Category;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CategoryListTypeToken extends TypeToken<List<? extends Category>> {

}
