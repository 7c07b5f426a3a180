@file:JvmName("FileUtilsKt")

package com.beltetia.lib.util

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.net.toFile
import java.io.File
import java.io.FileNotFoundException

@Throws(FileNotFoundException::class)
fun File.copy(to: File) = FileUtils.copy(this.inputStream(), to.outputStream())

/**
 * Extension for uris that tries to parse the file name
 * from the uri.
 *
 * @param context The context of the app
 * @return The file name of the uri or null.
 */
fun Uri.getFileName(context: Context): String? {
    var result: String? = null
    // Only content URIs are queried for a display name. Others go straight to the path fallback.
    if (scheme == ContentResolver.SCHEME_CONTENT) {
        val cursor = context.contentResolver.query(this, null, null, null, null)
        cursor.use {
            if (cursor != null && cursor.moveToFirst()) {
                try {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                } catch (ex: IllegalStateException) {
                    // A cursor failure returns null at once and skips the path fallback.
                    return null
                }
            }
        }
    }
    if (result == null) {
        // Throws if the URI has no path.
        var pathResult: String = path!!
        val cut = pathResult.lastIndexOf('/')
        if (cut != -1) {
            // Keeps the last segment, so "/docs/a.pdf" becomes "a.pdf".
            pathResult = pathResult.substring(cut + 1)
        }
        result = pathResult
    }
    // A path ending in '/' leaves an empty name, and this returns null for it.
    return if (result.isNullOrBlank()) null else result
}

/**
 * Extension for uris that tries to parse them into files.
 *
 * @return The parsed uri or null if it can't be parsed.
 */
fun Uri.ToFileOrNull(): File? {
    return try {
        // Throws for any scheme other than file, and any failure becomes null.
        toFile()
    } catch (exception: Exception) {
        null
    }
}

/**
 * Decodes the image the uri points to.
 */
fun Uri.toBitmap(context: Context): Bitmap =
    context.contentResolver.openInputStream(this).use { stream ->
        BitmapFactory.decodeStream(stream) ?: throw FileNotFoundException("No image at $this")
    }
