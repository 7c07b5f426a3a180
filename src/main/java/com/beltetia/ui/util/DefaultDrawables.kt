/*
 * Builds and applies view backgrounds: list-style ripple selectors recolored for the pressed
 * state, rounded clipping through an outline provider, and tinted button shapes wrapped in an
 * adaptive ripple. setBackgroundSelector calls setCornerRadius only for a positive radius; the
 * other methods stand alone.
 */
package com.beltetia.ui.util

import android.annotation.TargetApi
import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.beltetia.lib.util.DrawableUtils
import com.beltetia.ui.R
import com.beltetia.utils.TResources
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object DefaultDrawables {
    @get:DrawableRes
    @JvmStatic
    val randomProfilePlaceholder: Int
        get() = R.drawable.ic_placeholder_profile

    @JvmOverloads
    @JvmStatic
    fun setBackgroundSelector(view: View, @ColorInt pressedColorInt: Int, cornerRadius: Int = 0, @DrawableRes backgroundRes: Int = 0) {
        view.setBackgroundResource(if (backgroundRes == 0) R.drawable.selector_list_item_background_white else backgroundRes)
        // The cast requires whichever resource was applied above to inflate to a RippleDrawable; a
        // new drawable is made from its constant state and given the pressed color before being
        // set back on the view.
        val maskDrawable = view.background.constantState!!.newDrawable() as RippleDrawable
        maskDrawable.setColor(ColorStateList.valueOf(pressedColorInt))
        view.background = maskDrawable

        if (cornerRadius > 0) {
            setCornerRadius(view, cornerRadius)
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @JvmStatic
    fun setCornerRadius(view: View, cornerRadius: Int) {
        view.clipToOutline = true
        view.outlineProvider = object : ViewOutlineProvider() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun getOutline(view: View, outline: Outline) {
                // The rectangle is read from the view's width and height each time the outline is
                // requested, so it follows later resizes of the view.
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius.toFloat())
            }
        }
    }

    fun setButtonBackgroundSelector(view: View, @ColorRes colorRes: Int) {
        val drawable =
            ContextCompat.getDrawable(view.context, R.drawable.shape_button_white_normal)

        val compatDrawable =
            DrawableCompat.wrap((drawable as GradientDrawable).mutate())
        DrawableCompat.setTintList(
            compatDrawable,
            ColorStateList.valueOf(TResources.getColor(view.context, colorRes))
        )

        view.background = compatDrawable


        view.background = DrawableUtils.getAdaptiveRippleDrawable(
            compatDrawable,
            TResources.getColor(view.context, colorRes),
            TResources.getColor(view.context, R.color.colorPrimary)
        )
    }
}
