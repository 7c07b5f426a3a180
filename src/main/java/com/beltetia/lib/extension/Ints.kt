/*
 * Int helpers for null-tolerant arithmetic, bit tests, index ranges, unit conversions and dp or sp
 * to pixel conversion.
 */
package com.beltetia.lib.extension

import android.content.Context
import android.util.TypedValue
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.annotation.Px
import com.beltetia.controllers.ScreenParameters
import kotlin.math.roundToInt

fun Int?.plus(other: Int?) = this.zeroIfNull() + other.zeroIfNull()

/**
 * True when any bit of other is also set here: 6.hasBit(2) is true, while 4.hasBit(2) is false.
 */
fun Int.hasBit(other: Int): Boolean = this and other != 0

fun Int?.zeroIfNull() = this ?: 0

fun Int?.ifNull(other: Int) = this ?: other

fun Int.forEachZeroIndexed() = 0 until this

fun Int.forEachOneIndexed() = 1..this

inline fun Int.forEachOneIndexed(action: (Int) -> Unit) {
    for (i in 1..this) {
        action(i)
    }
}

inline fun Int.forEachZeroIndexed(action: (Int) -> Unit) {
    for (i in 0 until this) {
        action(i)
    }
}

inline fun Int.forEach(action: (Int) -> Unit) {
    // Runs from 0 through this inclusive, so 3.forEach calls action four times, one more than
    // forEachZeroIndexed.
    for (i in 0..this) {
        action(i)
    }
}

@get:Px
val Int.dp get() = ScreenParameters.toPx(this)

fun Int.inchesToCm() = this * 2.54f

fun Int.feetToCm() = this * 30.48f

fun Int.kgToLbs() = this * 2.2046f

fun Int.lbsToKg() = this / 2.2046f

@Px
fun @receiver:Dimension(unit = Dimension.DP) Int.dp(context: Context) = TypedValue
    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics)
    .toInt()

fun @receiver:DimenRes Int.dimenRes(context: Context) = context.resources.getDimension(this).toInt()

/**
 * Distinct JVM names keep this and the top-level getDp(Int) from clashing, since both compile to a
 * static method taking one int.
 */
@JvmName("getDpValue")
fun Int.getDp(): Int = dp

@JvmName("getDpOf")
fun getDp(value: Int): Int = value.dp

/**
 * Scaled pixels to pixels, with the user's font scale.
 */
fun Int.sp(context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), context.resources.displayMetrics).roundToInt()
