/*
 * Shows a card element's title and subtitle pairs in two side-by-side columns, with no theme
 * handling. onSetElement clears both columns, then hands each pair to addItem. addItem builds a
 * cell with makeCellView and puts it in whichever column has fewer children.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.beltetia.domain.models.TitleAndSubtitle
import com.beltetia.domain.models.card.elements.TwoColumnTitleSubtitleElement
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout
import kotlinx.android.synthetic.main.card_element_two_colum_title_subtitle.view.*
import kotlinx.android.synthetic.main.list_item_title_subtitle_small.view.*

class TwoColumnTitleSubtitleElementView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ElementLinearLayout<TwoColumnTitleSubtitleElement>(context, attrs, defStyleAttr) {
    init {
        orientation = LinearLayout.HORIZONTAL
        View.inflate(context, com.beltetia.ui.R.layout.card_element_two_colum_title_subtitle, this)
    }

    private fun addItem(titleAndSubtitle: TitleAndSubtitle) {
        val view = makeCellView(titleAndSubtitle)
        // Ties go to the left, so with three pairs left gets the 1st and 3rd and right gets the
        // 2nd. The two columns never differ by more than one cell.
        if (right_column_ll.childCount < left_column_ll.childCount) {
            right_column_ll.addView(
                view,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        } else {
            left_column_ll.addView(
                view,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    private fun makeCellView(item: TitleAndSubtitle): View {
        // The cell is inflated with no parent, and the column's layout params are passed when the
        // cell is added.
        val view: View = View.inflate(context, com.beltetia.ui.R.layout.list_item_title_subtitle_small, null)
        view.title_tv.textOrGone(item.title)
        view.subtitle_tv.textOrGone(item.subtitle)
        return view
    }

    override fun onSetElement(element: TwoColumnTitleSubtitleElement) {
        try {
            // Clearing first means that binding again replaces the cells. A null values list
            // leaves both columns empty.
            right_column_ll.removeAllViews()
            left_column_ll.removeAllViews()
            element.data.values?.forEach { titleAndSubtitle ->
                addItem(titleAndSubtitle)
            }
        } catch (e: Exception) {
            handle(e)
        }
    }
}
