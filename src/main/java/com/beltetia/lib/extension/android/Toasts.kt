/*
 * Shows a toast for a string or a string-resource id, short by default; a null context shows
 * nothing and yields null.
 */
package com.beltetia.lib.extension.android

import android.content.Context
import android.widget.Toast

import androidx.annotation.StringRes

fun String.toast(context: Context?, duration: Int = Toast.LENGTH_SHORT) =
        context?.let { Toast.makeText(it, this@toast, duration).show() }

fun @receiver:StringRes Int.toast(context: Context?, duration: Int = Toast.LENGTH_SHORT) =
        context?.let { Toast.makeText(it, this@toast, duration).show() }
