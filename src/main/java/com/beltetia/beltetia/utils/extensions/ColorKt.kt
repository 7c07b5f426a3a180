/*
 * Picks a value from 0 to 0xffffff, formats it as #rrggbb and parses it into a color int.
 */
package com.beltetia.beltetia.utils.extensions

import android.graphics.Color
import java.util.Random

fun Color.random(): Int {
    val int = Random().nextInt(0xffffff + 1)
    val colorRes = String.format("#%06x", int)
    return Color.parseColor(colorRes)
}
