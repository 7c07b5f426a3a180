/*
 * Extends the Material TabLayout so that, when its height is wrap_content, it sizes itself to its
 * first child (the tab strip). Horizontal padding is applied to that strip, not to the outer
 * container. Both padding setters send left/start and right/end to the strip and keep only top and
 * bottom on this view. onMeasure then sets an exact height from the strip plus that vertical
 * padding. In the layout editor, preview tabs come from a pipe-separated attribute.
 */
package com.beltetia.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.beltetia.ui.R

class CustomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.tabStyle
) : TabLayout(context, attrs, defStyle) {

    /**
     * Declared before init, so it is already set when init and the padding overrides use it.
     */
    private val tabStrip: ViewGroup = getChildAt(0) as ViewGroup

    init {
        val layoutParams = tabStrip.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        tabStrip.layoutParams = layoutParams
        // Re-applies the current padding through the override below, which moves the horizontal
        // padding onto the strip.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

        if (isInEditMode) {
            context.obtainStyledAttributes(attrs, R.styleable.CustomTabLayout, 0, 0)
                .also {
                    val text = it.getString(R.styleable.CustomTabLayout_editModeTabs)
                    if (text != null) {
                        // For example "One|Two" adds two tabs. An empty string still yields one
                        // tab with empty text.
                        for (text in text.split("|")) {
                            val tab = newTab()
                            tab.text = text
                            addTab(tab)
                        }
                    }

                    it.recycle()
                }
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var currentHeightMeasureSpec = heightMeasureSpec
        if (View.MeasureSpec.getMode(currentHeightMeasureSpec) == View.MeasureSpec.AT_MOST
            || View.MeasureSpec.getMode(currentHeightMeasureSpec) == View.MeasureSpec.UNSPECIFIED
        ) {
            // The TabLayout is wrap_content, so lets act like it

            if (childCount == 1) {
                val mainView = getChildAt(0) as ViewGroup
                mainView.minimumHeight = 0
                val bestWidth = measuredWidth
                mainView.measure(
                    View.MeasureSpec.makeMeasureSpec(bestWidth, View.MeasureSpec.UNSPECIFIED),
                    currentHeightMeasureSpec
                )
            }

            // With a strip 48px tall and padding of 8 on top and 8 on bottom, the height is fixed
            // EXACTLY at 64.
            val bestHeight = tabStrip.measuredHeight + (paddingTop + paddingBottom)
            currentHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                bestHeight,
                View.MeasureSpec.EXACTLY
            )
        }

        super.onMeasure(widthMeasureSpec, currentHeightMeasureSpec)
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        tabStrip.setPadding(left, tabStrip.paddingTop, right, tabStrip.paddingBottom)
        super.setPadding(0, top, 0, bottom)
    }

    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        tabStrip.setPaddingRelative(start, tabStrip.paddingTop, end, tabStrip.paddingBottom)
        super.setPaddingRelative(0, top, 0, bottom)
    }
}
