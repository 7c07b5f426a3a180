/*
 * Provides a list-item row that inflates a fixed layout with left, middle and right FrameLayout
 * slots, which callers fill with their own views. The init block sets a default background,
 * state-list animator and minimum height, but the first two only where styling left them unset.
 * Both addItems overloads end in the six-argument one. It adds each non-null view to its slot,
 * then sets the right slot's visibility from whether that slot holds any children.
 */
package com.beltetia.ui.view.base.baselistitems

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R

class BaseListItemContainer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.list_item_base_container, this)

        // Check if a background is set via styling. If not, we set the one defined
        // by us. This allows styling it via xml styles.
        if (background == null) setBackgroundResource(R.drawable.selector_list_item_background_white)

        // If no StateListAnimator was set using styling, we set it manually from xml
        if (stateListAnimator == null) {
            stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.list_item_translation_z)
        }

        // getDimension returns pixels as a float and toInt truncates, so 56.7 becomes 56.
        minimumHeight = resources.getDimension(R.dimen.base_list_item_min_height).toInt()
    }

    fun addItems(
            viewLeft: View?,
            viewMiddle: View?,
            viewRight: View?
    ) {
        // Passing null params makes each slot take the plain addView path, so the FrameLayout
        // supplies default layout params.
        addItems(
                viewLeft, null,
                viewMiddle, null,
                viewRight, null
        )
    }

    /**
     * Views are appended, not swapped, so calling this twice stacks two children in the same slot.
     */
    fun addItems(
            viewLeft: View?, paramsLeft: FrameLayout.LayoutParams?,
            viewMiddle: View?, paramsMiddle: FrameLayout.LayoutParams?,
            viewRight: View?, paramsRight: FrameLayout.LayoutParams?
    ) {
        viewLeft?.let {
            if (paramsLeft == null) {
                findViewById<FrameLayout>(R.id.left_container)
                        ?.addView(it)
            } else {
                findViewById<FrameLayout>(R.id.left_container)
                        ?.addView(it, paramsLeft)
            }
        }
        viewMiddle?.let {
            if (paramsMiddle == null) {
                findViewById<FrameLayout>(R.id.middle_container)
                        ?.addView(it)
            } else {
                findViewById<FrameLayout>(R.id.middle_container)
                        ?.addView(it, paramsMiddle)
            }
        }
        viewRight?.let {
            if (paramsRight == null) {
                findViewById<FrameLayout>(R.id.right_container)
                        ?.addView(it)
            } else {
                findViewById<FrameLayout>(R.id.right_container)
                        ?.addView(it, paramsRight)
            }
        }

        // Tells the right container, and through it its parents, not to intercept touch events.
        findViewById<FrameLayout>(R.id.right_container)?.requestDisallowInterceptTouchEvent(true)

        // Elvis binds tighter than the comparison, so this reads as (childCount ?: 0) > 0. A first
        // call with viewRight null has zero children and passes false, while one or more children
        // passes true.
        findViewById<FrameLayout>(R.id.right_container).visibleGone(
            findViewById<FrameLayout>(R.id.right_container)?.childCount ?: 0 > 0
        )
    }
}
