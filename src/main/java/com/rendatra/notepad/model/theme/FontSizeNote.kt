/*
 * Holds a note's text size choices as resource path strings for sizes 10 through 16 plus a style
 * path, and resolves each one to a resource ID on demand. Each getDimen method falls back to a
 * fixed path when its field is null and keeps the part after the first slash through
 * getNameResource. It then looks that name up as a "dimen" resource in the app's package, and
 * getStyleFontResourceIdByName does the same under "style". Unlike FontNote and Theme, this class
 * is not Parcelable. The lookups share no state, so they can be called in any order.
 */
package com.rendatra.notepad.model.theme

import android.annotation.SuppressLint
import android.content.Context

data class FontSizeNote(
    val textSize10: String? = null,
    val textSize11: String? = null,
    val textSize12: String? = null,
    val textSize13: String? = null,
    val textSize14: String? = null,
    val textSize15: String? = null,
    val textSize16: String? = null,
    val fontSizeStyle: String? = null,
) {
    /**
     * Returns the segment between the first and second "/", so the fallback path in
     * getDimen10ResourceIdByName yields "_10sdp". A path with no "/" splits into a single segment,
     * so index 1 throws IndexOutOfBoundsException, and anything after a second "/" is dropped.
     */
    private fun getNameResource(path: String): String {
        val splitNames = path.split("/")
        return splitNames[1]
    }

    @SuppressLint("DiscouragedApi")
    fun getDimen10ResourceIdByName(context: Context): Int {
        val resources = context.resources
        // The text before the slash is discarded, so only "_10sdp" matters. The search runs in
        // context.packageName, and getIdentifier returns 0 if no dimen of that name is found
        // there.
        val resourceName = getNameResource(textSize10 ?: "com.intuit.sdp.R.dimen/_10sdp")
        return resources.getIdentifier(resourceName, "dimen", context.packageName)
    }

    @SuppressLint("DiscouragedApi")
    fun getDimen11ResourceIdByName(context: Context): Int {
        val resources = context.resources
        val resourceName = getNameResource(textSize11 ?: "com.intuit.sdp.R.dimen/_11sdp")
        return resources.getIdentifier(resourceName, "dimen", context.packageName)
    }

    @SuppressLint("DiscouragedApi")
    fun getDimen12ResourceIdByName(context: Context): Int {
        val resources = context.resources
        // Same pattern as the size 10 lookup: with textSize12 null, the name searched is "_12sdp".
        val resourceName = getNameResource(textSize12 ?: "com.intuit.sdp.R.dimen/_12sdp")
        return resources.getIdentifier(resourceName, "dimen", context.packageName)
    }

    @SuppressLint("DiscouragedApi")
    fun getDimen13ResourceIdByName(context: Context): Int {
        val resources = context.resources
        val resourceName = getNameResource(textSize13 ?: "com.intuit.sdp.R.dimen/_13sdp")
        return resources.getIdentifier(resourceName, "dimen", context.packageName)
    }

    @SuppressLint("DiscouragedApi")
    fun getDimen14ResourceIdByName(context: Context): Int {
        val resources = context.resources
        val resourceName = getNameResource(textSize14 ?: "com.intuit.sdp.R.dimen/_14sdp")
        // With textSize14 null, the name searched is "_14sdp"; a custom value such as
        // "x:dimen/my_size" would search for "my_size".
        return resources.getIdentifier(resourceName, "dimen", context.packageName)
    }

    @SuppressLint("DiscouragedApi")
    fun getDimen15ResourceIdByName(context: Context): Int {
        val resources = context.resources
        val resourceName = getNameResource(textSize15 ?: "com.intuit.sdp.R.dimen/_15sdp")
        return resources.getIdentifier(resourceName, "dimen", context.packageName)
    }

    @SuppressLint("DiscouragedApi")
    fun getDimen16ResourceIdByName(context: Context): Int {
        val resources = context.resources
        val resourceName = getNameResource(textSize16 ?: "com.intuit.sdp.R.dimen/_16sdp")
        // Same rule as the other sizes. If the field holds a path without a slash, this call
        // throws instead of returning 0.
        return resources.getIdentifier(resourceName, "dimen", context.packageName)
    }

    @SuppressLint("DiscouragedApi")
    fun getStyleFontResourceIdByName(context: Context): Int {
        val resources = context.resources
        // This is the only lookup here that uses type "style"; a null fontSizeStyle searches for
        // "Font_Size_Default".
        val resourceName = getNameResource(fontSizeStyle ?: "com.rendatra.notepad:style/Font_Size_Default")
        return resources.getIdentifier(resourceName, "style", context.packageName)
    }

    /**
     * The default-argument form Java callers use (`new FontSizeNote(null, ..., 255, null)`): each
     * set bit of [mask] gives that parameter its default (null); [marker] is unused.
     */
    constructor(
        textSize10: String?, textSize11: String?, textSize12: String?, textSize13: String?,
        textSize14: String?, textSize15: String?, textSize16: String?, fontSizeStyle: String?,
        mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        if ((mask and 1) != 0) null else textSize10,
        if ((mask and 2) != 0) null else textSize11,
        if ((mask and 4) != 0) null else textSize12,
        if ((mask and 8) != 0) null else textSize13,
        if ((mask and 16) != 0) null else textSize14,
        if ((mask and 32) != 0) null else textSize15,
        if ((mask and 64) != 0) null else textSize16,
        if ((mask and 128) != 0) null else fontSizeStyle,
    )
}
