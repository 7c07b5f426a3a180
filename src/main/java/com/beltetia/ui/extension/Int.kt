/*
 * Converts an Int value to pixels using ScreenParameters.
 */
package com.beltetia.ui.extension

import com.beltetia.controllers.ScreenParameters

fun Int.toPx() = ScreenParameters.toPx(this)
