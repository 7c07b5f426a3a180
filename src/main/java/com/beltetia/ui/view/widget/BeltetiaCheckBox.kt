/*
 * A checkbox built on an image button that keeps its checked state in the view's selected flag,
 * which lets a selector drawable draw both states. A click toggles the state through performClick
 * and reports fromHumanClick as true, while assigning isChecked reports false. In both cases the
 * listener is called on every set, even when the value does not change.
 */
package com.beltetia.ui.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageButton
import com.beltetia.ui.R

open class BeltetiaCheckBox @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatImageButton(context, attrs, defStyleAttr) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(beltetiaCheckBox: BeltetiaCheckBox, checked: Boolean, fromHumanClick: Boolean)
    }

    var onCheckedChangeListener: OnCheckedChangeListener? = null

    var isChecked: Boolean
        get() = isSelected
        set(value) = setChecked(value, false)

    init {
        // The default style drawable is applied only when no image came from the layout, and
        // subclasses can supply another one by overriding getCheckboxStyle.
        if (drawable == null) {
            setImageResource(getCheckboxStyle())
        }
    }

    open fun setButtonEnabled(enabled: Boolean) {
        isEnabled = enabled
        alpha = if (enabled) 1f else 0.35f
    }

    private fun setChecked(checked: Boolean, fromHumanClick: Boolean) {
        isSelected = checked
        // A change from code clears the pressed look, and a click leaves it on.
        isPressed = fromHumanClick
        onCheckedChangeListener?.onCheckedChanged(this, checked, fromHumanClick)
    }

    @DrawableRes
    open fun getCheckboxStyle(): Int {
        return R.drawable.selector_checkmark_positive
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun performClick(): Boolean {
        setChecked(!isSelected, true)
        return true
    }
}
