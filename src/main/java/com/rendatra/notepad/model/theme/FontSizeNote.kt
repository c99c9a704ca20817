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
     * Returns the second "/"-separated segment. For example, "com.intuit.sdp.R.dimen/_10sdp" gives
     * "_10sdp". A path without "/" throws.
     */
    private fun getNameResource(path: String): String {
        val splitNames = path.split("/")
        return splitNames[1]
    }

    @SuppressLint("DiscouragedApi")
    fun getDimen10ResourceIdByName(context: Context): Int {
        val resources = context.resources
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
        return resources.getIdentifier(resourceName, "dimen", context.packageName)
    }

    @SuppressLint("DiscouragedApi")
    fun getStyleFontResourceIdByName(context: Context): Int {
        val resources = context.resources
        val resourceName = getNameResource(fontSizeStyle ?: "com.rendatra.notepad:style/Font_Size_Default")
        return resources.getIdentifier(resourceName, "style", context.packageName)
    }
}
