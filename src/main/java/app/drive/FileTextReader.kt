package app.drive

import java.io.File

/**
 * The text of a local note file, read line by line and joined without line breaks (as
 * ReadFileText does), or null when the file cannot be opened or read.
 */
internal fun File.readFileText(): StringBuilder? = try {
    val text = StringBuilder()
    // useLines closes the reader, even on failure. Line breaks are dropped, so "a\nb" becomes
    // "ab".
    bufferedReader().useLines { lines -> lines.forEach { text.append(it) } }
    text
} catch (e: Exception) {
    // Any failure gives null, never partial text.
    e.printStackTrace()
    null
}
