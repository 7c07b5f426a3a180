/*
 * Unit conversions on Float covering screen pixels, centimetres to feet and inches, and kilograms
 * to pounds and back.
 */
package com.beltetia.lib.extension

import android.content.Context
import com.beltetia.controllers.ScreenParameters
import kotlin.math.floor
import kotlin.math.roundToInt

inline val Float.dp : Int
    get() = ScreenParameters.toPx(this)

/**
 * Whole feet of the rounded inches: 185 cm is 72.83 in, rounded to 73, which gives 6.
 */
inline fun Float.cmToFeet(): Int = (this / 2.54).roundToInt() / 12
/**
 * Returns the inches left after whole feet: 185 cm is 72.83 in, less 72, leaving 0.83, which
 * rounds to 1.
 */
inline fun Float.cmToInchesMinusFeet() = ((this / 2.54) - (cmToFeet() * 12)).roundToInt()
fun Float.kgToLbs(): Float = this * 2.2046f
fun Float.lbsToKg(): Float  = this / 2.2046f

/**
 * Truncates the result: 42 px at a scaledDensity of 2.625 gives 16.
 */
fun Float.pxToSp(context: Context) = (this / context.resources.displayMetrics.scaledDensity).toInt()

@JvmName("getDpOf")
fun getDp(value: Float): Int = value.dp
