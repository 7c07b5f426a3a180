/*
 * Shows an AboutElement's items as a grid of title/value cells inside the inflated table_layout,
 * at most three cells per row. onSetElement clears the table, then feeds each item to
 * addAboutAttributeView, which appends to the last row or starts a new one through
 * createNewTableRow, and addNewDetailsView builds each BiographyDetailItemView cell.
 * fillEmptyColumns then pads the final row so that it also holds three equally weighted cells. The
 * table's children are the only state, and each helper looks the table up again by id.
 */
package com.beltetia.ui.view.element

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TableLayout
import android.widget.TableRow
import androidx.core.content.ContextCompat
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.AboutElement
import com.beltetia.ui.R
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.element.viewgroups.ElementFrameLayout

class AboutElementView : ElementFrameLayout<AboutElement> {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr)

    final override fun init() {
        super.init()
        // The full converted 15f becomes the top and bottom padding, and each horizontal side gets
        // half of it.
        val toPx = ScreenParameters.toPx(15f)

        setPadding(toPx / 2, toPx, toPx / 2, toPx)
        inflate(context, R.layout.card_element_about, this)

        // In the layout editor the method stops after inflating, so the white background and the
        // LayoutTransition are set only at run time.
        if (isInEditMode) {
            return
        }

        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        // Animates rows and cells as they are added or removed during a bind.
        layoutTransition = LayoutTransition()
    }

    companion object {
        /**
         * Cells per row, and also the count that fillEmptyColumns pads the last row up to.
         */
        const val MAX_ITEMS_PER_ROW = 3
    }

    override fun onSetElement(element: AboutElement) {
        try {
            // The rows of an earlier bind are removed first, so a rebind does not append to them.
            findViewById<TableLayout>(R.id.table_layout)?.removeAllViews()
            // The cast expects an AboutElement.Data and throws for any other type, which the catch
            // passes to handle; a null or empty list leaves only the padding step, which returns
            // at once on an empty table.
            val items = (element.data as AboutElement.Data).items
            if (items != null && items.isNotEmpty()) {
                val size = items.size
                for (i in 0 until size) {
                    val (title, value) = items[i]
                    // Destructuring yields (title, value), which is passed swapped to fit the
                    // (value, key) order of addAboutAttributeView.
                    addAboutAttributeView(value, title)
                }
            }

            fillEmptyColumns()
        } catch (e: Exception) {
            handle(e)
        }

    }

    /**
     * Empty, so this view attaches no action for the element.
     */
    override fun setAction(element: AboutElement, action: Action?) {
    }

    /**
     * Picks the row for the next cell: with 7 items the rows hold 3, 3 and 1, because a full last
     * row starts a new row whose index is the current row count.
     */
    private fun addAboutAttributeView(value: String?, key: String?) {
        var selectedTableRow: TableRow
        val tableLayoutChildCount = findViewById<TableLayout>(R.id.table_layout)?.childCount ?: 0

        if (tableLayoutChildCount == 0) {
            selectedTableRow = createNewTableRow(0)
        } else {
            selectedTableRow = findViewById<TableLayout>(R.id.table_layout)
                ?.getChildAt(tableLayoutChildCount - 1) as TableRow

            if (selectedTableRow.childCount >= MAX_ITEMS_PER_ROW) {
                selectedTableRow = createNewTableRow(findViewById<TableLayout>(R.id.table_layout)?.childCount ?: 0)
            }
        }

        // Both strings are forced non-null; a null title or value throws, onSetElement's catch
        // passes it to handle, and later items are not added.
        addNewDetailsView(selectedTableRow, key!!, value!!)

    }

    private fun addNewDetailsView(tableRow: TableRow, key: String, value: String) {
        // Width 0 with weight 1 splits each row evenly among its cells, which is why the last row
        // is padded to three.
        val layoutParams = TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT)
        layoutParams.weight = 1f
        layoutParams.gravity = Gravity.CENTER
        val detailItemView = BiographyDetailItemView(context)
        detailItemView.layoutParams = layoutParams
        detailItemView.setTitleText(key)
        detailItemView.setValueText(value)
        tableRow.addView(detailItemView)
    }

    private fun createNewTableRow(rowNumber: Int): TableRow {
        val tableRow = TableRow(context)
        val layoutParams = TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
            TableLayout.LayoutParams.WRAP_CONTENT)
        // Only rows after the first get a top margin, giving space between rows but none above the
        // table.
        if (rowNumber > 0) {
            layoutParams.topMargin = ScreenParameters.toPx(17.5f)
        }
        tableRow.layoutParams = layoutParams
        // The row is attached before it gets cells, so the next last-child lookup finds it.
        findViewById<TableLayout>(R.id.table_layout)?.addView(tableRow)
        return tableRow
    }

    private fun fillEmptyColumns() {
        val tableLayoutChildCount = findViewById<TableLayout>(R.id.table_layout)?.childCount ?: 0
        if (tableLayoutChildCount == 0) {
            return
        }

        val lastTableRow: TableRow = findViewById<TableLayout>(R.id.table_layout)
            ?.getChildAt(tableLayoutChildCount - 1) as TableRow
        var childCount = lastTableRow.childCount
        if (childCount >= MAX_ITEMS_PER_ROW) {
            return
        }

        // With one cell in the last row, two blank cells are added, and BiographyDetailItemView
        // shows its empty value string for them at reduced opacity.
        while (childCount < MAX_ITEMS_PER_ROW) {
            addNewDetailsView(lastTableRow, "", "")
            childCount++
        }
    }
}
