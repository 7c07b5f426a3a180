/*
 * Shows a row or column of COUNT StarRatingView children that together display a fractional rating
 * between 0 and COUNT. The stars are created once in init, and the starting rating can come from
 * the rating XML attribute. onMeasure then makes each star a square sized from the view's
 * cross-axis dimension. update splits the clamped rating into full stars, at most one partial
 * star, and empty stars.
 */
package com.beltetia.ui.view.team

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R

class TeamRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Always kept within 0..COUNT by update; defaults to 0 when no attribute is given.
     */
    private var rating: Float = 0f

    init {
        val spacing = SPACING_DP.dp
        for (i in 0 until COUNT) {
            val view = StarRatingView(context)
            // Zero size is a placeholder; onMeasure replaces width and height with the measured
            // cross-axis size.
            val params = LayoutParams(0, 0)
            // Spacing goes only between neighbours: the first star gets no leading margin and the
            // last no trailing one, so the gaps come to 2 × spacing.
            params.setMargins(
                (if (i > 0) spacing else 0).toInt(),
                params.topMargin,
                (if (i < COUNT - 1) spacing else 0).toInt(),
                params.bottomMargin
            )
            addView(view, params)
        }

        // Must run after the children are added, because update indexes into them.
        processAttributes(attrs, defStyle)
    }

    private fun processAttributes(attrs: AttributeSet?, defStyle: Int) {
        attrs?.let {
            val styledAttrs = context.obtainStyledAttributes(it, R.styleable.TeamRatingView, defStyle, 0)
            rating = styledAttrs.getFloat(R.styleable.TeamRatingView_rating, rating)
            styledAttrs.recycle()
        }
        update(rating)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The first pass fixes this view's own size; the stars are then made square from it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        for (view in children) {
            val params = view.layoutParams as LayoutParams
            val size = if (orientation == HORIZONTAL) measuredHeight else measuredWidth
            params.width = size
            params.height = size
            view.layoutParams = params
        }

        // Second pass remeasures the children with their new square sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Example: 3.4 fills stars 0–2, sets star 3 to 0.4 and empties star 4; −1 becomes 0 and 7
     * becomes 5.
     */
    fun update(rating: Float) {
        this.rating = when {
            rating < 0 -> 0f
            rating > COUNT -> COUNT.toFloat()
            else -> rating
        }

        val children = this.children.map { it as StarRatingView }.toList()
        val fullStars = this.rating.toInt()
        for (i in 0 until fullStars) {
            children[i].update(1f)
        }

        val remainingStar = this.rating - fullStars
        val emptyStarsOffset: Int
        // At exactly 5 the remainder is 0, so this branch is skipped and children[5], which is out
        // of range, is never touched.
        if (remainingStar != 0f) {
            children[fullStars].update(remainingStar)
            emptyStarsOffset = fullStars + 1
        } else {
            emptyStarsOffset = fullStars
        }

        for (i in emptyStarsOffset until COUNT) {
            children[i].update(0f)
        }
    }

    companion object {
        const val SPACING_DP = 2.5f
        const val COUNT = 5
    }

}
