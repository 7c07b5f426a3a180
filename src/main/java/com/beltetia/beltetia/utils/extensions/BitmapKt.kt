/*
 * Saves the bitmap as fileName through FileUtils.saveBitmap and returns that call's File or null.
 */
package com.beltetia.beltetia.utils.extensions

import android.content.Context
import android.graphics.Bitmap
import com.beltetia.lib.util.FileUtils
import java.io.File

fun Bitmap.toFile(context: Context, fileName: String): File? {
    return FileUtils.saveBitmap(context, this, fileName)
}
