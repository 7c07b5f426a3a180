/*
 * Converts a Float value to pixels using ScreenParameters.
 */
package com.beltetia.ui.extension

import com.beltetia.controllers.ScreenParameters

fun Float.toPx() = ScreenParameters.toPx(this)
