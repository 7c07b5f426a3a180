/*
 * Resolves a colour resource id to a colour int or a ColorStateList for the given context.
 */
package com.beltetia.lib.extension.android

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun @receiver:ColorRes Int.colorRes(context: Context) =
    ContextCompat.getColor(context, this)

fun @receiver:ColorRes Int.colorStateListRes(context: Context): ColorStateList? =
    ContextCompat.getColorStateList(context, this)
