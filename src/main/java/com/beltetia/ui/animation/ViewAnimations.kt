/*
 * Slides a view up from the bottom, then makes it visible. The default duration is the platform's
 * short animation time.
 */
package com.beltetia.ui.animation

import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import com.beltetia.ui.R

object ViewAnimations {
    fun animateSlide(
            view: View,
            duration: Long = getViewShortAnimationDuration(
                view.context
            ),
            position: Int = 0,
            staggerDuration: Long = 0
    ) {
        val animation =
            AnimationUtils.loadAnimation(view.context, R.anim.slide_in_from_bottom)
        animation.duration = duration
        // The start is delayed by position times staggerDuration, so list items can enter one
        // after another. For example, position 3 with a 50 ms stagger starts after 150 ms.
        animation.startOffset = position * staggerDuration
        animation.interpolator = AccelerateDecelerateInterpolator()

        view.startAnimation(animation)
        view.visibility = View.VISIBLE
    }

    fun getViewShortAnimationDuration(context: Context): Long {
        return context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }
}
