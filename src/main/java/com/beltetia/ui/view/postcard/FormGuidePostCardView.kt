/*
 * Builds a form-guide post card as a vertical list of team form rows, each followed by a thin
 * divider. For every entry, bind wraps it in a TeamFormGuideElement carrying the card's theme and
 * source, creates a TeamFormGuideElementView with 24dp start and end padding on its container,
 * applies the theme and then assigns the element. The list is cleared first so a rebound card
 * drops its old rows.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.paris.utils.setPaddingEnd
import com.airbnb.paris.utils.setPaddingStart
import com.beltetia.domain.models.card.elements.TeamFormGuideElement
import com.beltetia.domain.models.postcard.FormGuidePostCard
import com.beltetia.lib.extension.getDp
import com.beltetia.ui.R
import com.beltetia.ui.view.element.TeamFormGuideElementView
import com.beltetia.ui.view.postCardListDivider24dp
import kotlinx.android.synthetic.main.postcard_form_guide.view.*

class FormGuidePostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : OpenPostCardView<FormGuidePostCard>(context, attrs, defStyle) {
    override fun layout(): Int = R.layout.postcard_form_guide

    override fun bind(card: FormGuidePostCard) {
        super.bind(card)
        val data = card.data
        ll_items.removeAllViews()
        data.entries.forEach { entry ->
            val element = TeamFormGuideElement(entry).apply {
                theme = card.theme.toElementCardTheme()
                source = card.source
            }

            val view = TeamFormGuideElementView(context).apply {
                // Padding of 24dp on each side lines the row content up with the divider insets
                // set below.
                findViewById<ConstraintLayout>(R.id.container_constraint_layout).setPaddingStart(24.getDp())
                findViewById<ConstraintLayout>(R.id.container_constraint_layout).setPaddingEnd(24.getDp())
                setTheme(element.theme)
                this.element = element
            }

            ll_items.addView(view, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            // Divider below each entry
            ll_items.addView(View(context).apply {
                setBackgroundResource(
                    cardTheme.postCardListDivider24dp
                )
            }, LinearLayout.LayoutParams(MATCH_PARENT, 1.getDp()).apply {
                // The divider is 1dp tall and inset 24dp on both sides, matching the row padding;
                // the last entry gets one too.
                marginStart = 24.getDp()
                marginEnd = 24.getDp()
            })
        }
    }
}
