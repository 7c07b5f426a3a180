/*
 * Lays out a card element's property and value pairs in two side-by-side columns, alternating
 * cells between them. onSetElement clears both columns and passes each value to addItem. addItem
 * builds a cell with makeCellView and places it in the column with fewer children. A cell's text
 * colors follow the theme stored by setTheme at the moment the cell is built, so setTheme must run
 * before onSetElement for cells to match, and cells already built are not recolored. The divider
 * between the columns is styled separately by setThemeDark and setThemeNormal.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.beltetia.domain.models.PropertyListValue
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementCard.Theme
import com.beltetia.domain.models.card.elements.TwoColumnPropertyListElement
import com.beltetia.lib.extension.android.colorRes
import com.beltetia.lib.extension.android.textColorRes
import com.beltetia.lib.extension.android.textOrInvisible
import com.beltetia.ui.R
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout
import kotlinx.android.synthetic.main.card_element_two_colum_title_subtitle.view.*
import kotlinx.android.synthetic.main.list_item_property_small.view.*

class TwoColumnPropertyListElementView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ElementLinearLayout<TwoColumnPropertyListElement>(context, attrs, defStyleAttr) {
    init {
        orientation = LinearLayout.HORIZONTAL
        View.inflate(context, com.beltetia.ui.R.layout.card_element_two_colum_title_subtitle, this)
    }

    private var theme: ElementCard.Theme? = null

    private fun addItem(propertyListValue: PropertyListValue) {
        val view = makeCellView(propertyListValue)
        // Right takes a cell only when it has fewer children than left, so cells alternate and
        // start on the left. With five values, left gets the 1st, 3rd and 5th and right gets the
        // 2nd and 4th.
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

    private fun makeCellView(item: PropertyListValue): View {
        // The cell is inflated with no parent, so its layout params are supplied when addView
        // attaches it.
        val view: View = View.inflate(context, R.layout.list_item_property_small, null)
        view.name_tv.textOrInvisible(item.property)
        view.value_tv.textOrInvisible(item.value)
        // A null theme, as before any setTheme call, gets the normal colors. Any other theme keeps
        // the colors from the layout.
        when (theme) {
            null, Theme.NORMAL -> setItemThemeNormal(view)
            Theme.DARK -> setItemThemeDark(view)
            else -> Unit
        }
        return view
    }

    private fun setItemThemeDark(view: View) {
        view.name_tv.textColorRes(R.color.typography_disabled)
        view.value_tv.textColorRes(R.color.typography_negative)
    }

    private fun setItemThemeNormal(view: View) {
        view.name_tv.textColorRes(com.beltetia.ui.R.color.typography_secondary)
        view.value_tv.textColorRes(com.beltetia.ui.R.color.typography_primary)
    }

    override fun setTheme(theme: Theme) {
        super.setTheme(theme)
        this.theme = theme
    }

    override fun onSetElement(element: TwoColumnPropertyListElement) {
        try {
            // Both columns are emptied first so that binding again replaces the cells instead of
            // adding to them. A null values list leaves both columns empty.
            right_column_ll.removeAllViews()
            left_column_ll.removeAllViews()
            element.data.values?.forEach { value ->
                addItem(value)
            }
        } catch (e: Exception) {
            handle(e)
        }
    }

    override fun setThemeDark() {
        // The dark divider gets a color resolved from a resource, while the normal divider gets a
        // drawable resource.
        divider_view.setBackgroundColor(R.color.white_10.colorRes(context))
    }
    override fun setThemeNormal() {
        divider_view.setBackgroundResource(R.drawable.divider)
    }
}
