/*
 * Extension functions on Uri that turn query parameters into a Bundle, copy a content Uri's data
 * into a temp file, and test its media type. fileFromMedia opens the stream through the
 * ContentResolver and passes it to the stream-copying createTempFile. That function gets a
 * uniquely named file from the three-argument createTempFile and fills it. fileFromMedia then
 * closes the input stream. isType asks the resolver first, then the extension-based getMimeType,
 * then the raw Uri text.
 */
package com.beltetia.lib.extension.android

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.webkit.MimeTypeMap

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID

fun Uri?.convertUriParamsToBundle(): Bundle {
    val bundle = Bundle()
    // A null Uri yields an empty Bundle instead of throwing.
    if (this == null) return bundle
    for (key in queryParameterNames) {
        val valueAsList = getQueryParameters(key)
        // A repeated key, such as ?a=1&a=2, keeps its whole list, while a single value goes
        // through parseSingleValue.
        val value: Any? = when (valueAsList.size) {
            0 -> null
            1 -> parseSingleValue(valueAsList[0])
            else -> valueAsList
        }
        bundle.putParamValue(key, value)
    }
    return bundle
}

/**
 * Creates a file with the content from the given input stream in a temporary directory
 */
@Throws(IOException::class)
private fun createTempFile(context: Context, inputStream: InputStream?, type:String?, dir: File?): File? {
    return if (inputStream != null) {
        val buf = ByteArray(8 * 1024)
        val tmpFile = createTempFile(context, type, dir)
        val outputStream = FileOutputStream(tmpFile)
        var len = 0
        try {
            // len starts at 0, so the first write is empty, and the loop stops when read returns
            // -1.
            while (len != -1) {
                outputStream.write(buf, 0, len)
                len = inputStream.read(buf)
            }
            outputStream.flush()
        } catch (e: IOException) {
            // After a failed copy, the partial file is deleted and the exception is rethrown.
            runCatching { outputStream.close() }
            tmpFile.delete()
            throw e
        }
        try {
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        tmpFile
    } else {
        null
    }
}

fun Uri.fileFromMedia(context: Context, dir: File? = null): File? {
    if (this.authority == null) return null
    var inputStream: InputStream? = null
    var tmpFile: File? = null
    return try {
        val cR = context.contentResolver
        inputStream = cR.openInputStream(this)
        tmpFile = createTempFile(context, inputStream, cR.getType(this), dir)
        tmpFile
    } catch (e: FileNotFoundException) {
        tmpFile
    } catch (e: IOException) {
        tmpFile
    } finally {
        try {
            inputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

fun Uri.getMimeType(): String? {
    val extension = MimeTypeMap.getFileExtensionFromUrl(toString())
    var type: String? = null
    if (extension != null) {
        val mime = MimeTypeMap.getSingleton()
        type = mime.getMimeTypeFromExtension(extension)
    }

    return type
}

/**
 * Checks whether the Uri's content type starts with the given type (e.g. video or image)
 */
fun Uri.isType(context: Context, type: String): Boolean {
    val contentType = context.contentResolver.getType(this)
    return if (contentType != null) {
        contentType.startsWith(type)
    } else {
        val mimeType = this.getMimeType()

        if (mimeType != null) {
            mimeType.startsWith(type)
        } else {
            // The last resort matches only when the Uri string itself begins with the type.
            this.toString().startsWith(type)
        }
    }
}

private fun createTempFile(context: Context, type: String?, dir: File?): File {
    val subFileName: String = UUID.randomUUID().toString()

    val suffix = when {
        type?.startsWith("image") == true -> "image"
        type?.startsWith("video") == true -> "video"
        else -> ""
    }
    // Without dir, the file goes in externalCacheDir and is named like temp_image_<uuid>, or
    // temp__<uuid> for an unknown type.
    return File(dir ?: context.externalCacheDir, "temp_${suffix}_" + subFileName)
}

fun Uri.isImage(context: Context) = isType(context, "image")
fun Uri.isVideo(context: Context) = isType(context, "video")
