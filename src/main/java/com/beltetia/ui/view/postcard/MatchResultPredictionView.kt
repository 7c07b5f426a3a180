/*
 * A win/loss prediction bar made of two texts. Each text's width is set as a share of its parent's
 * width.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.ui.R
import com.beltetia.ui.references.lazyView

class MatchResultPredictionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private val text_win by lazyView<TextView>(this, R.id.text_win)
    private val text_loss by lazyView<TextView>(this, R.id.text_loss)

    init {
        inflate(context, R.layout.layout_match_result_prediction, this)

        // Turning off clipping lets children draw outside this view's bounds and padding.
        clipChildren = false
        clipToPadding = false
    }

    /**
     * win and loss are fractions of the parent width and are not normalised. For example, 0.6 and
     * 0.4 make the texts 60% and 40% wide, and the two values are not forced to add up to 1.
     */
    fun update(win: Float, loss: Float) {
        val params = text_win.layoutParams as ConstraintLayout.LayoutParams
        params.matchConstraintPercentWidth = win
        text_win.layoutParams = params

        val params2 = text_loss.layoutParams as ConstraintLayout.LayoutParams
        params2.matchConstraintPercentWidth = loss
        text_loss.layoutParams = params2
    }
}
