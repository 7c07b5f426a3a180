/*
 * Gives every Animation.AnimationListener callback an empty body, so a subclass overrides only the
 * ones it needs.
 */
package com.beltetia.beltetia.utils.animations

import android.view.animation.Animation

open class AnimationListenerAdapter: Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) = Unit
    override fun onAnimationEnd(animation: Animation?) = Unit
    override fun onAnimationStart(animation: Animation?) = Unit
}
