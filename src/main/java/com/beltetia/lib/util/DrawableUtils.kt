/*
 * Builds background drawables in code: a ripple bounded by a rounded mask, and a state list that
 * swaps between two solid colours.
 */
package com.beltetia.lib.util

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.RoundRectShape
import java.util.Arrays

object DrawableUtils {

    fun getAdaptiveRippleDrawable(background: Drawable, normalColor: Int, pressedColor: Int): Drawable {
        // The pressed colour drives the ripple, the given background is the content, and the
        // rounded mask limits where the ripple is drawn.
        return RippleDrawable(ColorStateList.valueOf(pressedColor), background, getRippleMask(normalColor))
    }

    fun getRippleMask(color: Int): Drawable {
        // The eight values are x/y radius pairs for the four corners; 100 on each rounds the
        // corners of small views into a pill shape.
        val outerRadius = FloatArray(8)
        Arrays.fill(outerRadius, 100f)
        val r = RoundRectShape(outerRadius, null, null)

        val shapeDrawable = ShapeDrawable(r)
        shapeDrawable.paint.color = color
        return shapeDrawable
    }

    fun getStateListDrawable(normalColor: Int, pressedColor: Int): StateListDrawable {
        val states = StateListDrawable()
        states.addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(pressedColor))
        states.addState(intArrayOf(android.R.attr.state_focused), ColorDrawable(pressedColor))
        states.addState(intArrayOf(android.R.attr.state_activated), ColorDrawable(pressedColor))
        // `StateListDrawable` uses the first state set that matches, and the empty set matches
        // anything, so this fallback must stay last.
        states.addState(intArrayOf(), ColorDrawable(normalColor))
        return states
    }

}
