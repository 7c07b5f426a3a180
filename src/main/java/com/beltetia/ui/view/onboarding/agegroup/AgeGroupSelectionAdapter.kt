/*
 * Binds age groups to selectable TextViews laid out in a grid, showing each group's standardized
 * name and marking the chosen one. Margins are derived from the item's position, the column count
 * and a per-position span, so outer edges get no spacing. A selection rebinds every row with a
 * Unit payload, so each item recomputes its dimming from the shared selected item. Item identity
 * for diffing comes from the age group id.
 */
package com.beltetia.ui.view.onboarding.agegroup

import android.widget.TextView
import com.beltetia.domain.models.staticdata.AgeGroup
import com.beltetia.lib.extension.android.inflateTyped
import com.beltetia.lib.extension.android.updateMargins
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.recycler.SelectableAdapter

class AgeGroupSelectionAdapter(
    private val getItemSpan: (position: Int) -> Int,
    private val span: Int,
    private val spaceHorizontal: Int,
    private val spaceVertical: Int,
    onItemSelected: (AgeGroup, Boolean) -> Unit
) : SelectableAdapter<AgeGroup>(
    SelectableAdapter.Params(
        { it.inflateTyped<TextView>(R.layout.item_select_age_group) },
        -1,
        { it, item, position, selected ->
            it.text = item.getStandardizedName()
            it.isSelected = selected

            // dim not selected
            it.alpha = if (selectedItem != null && !selected) {
                0.5f
            } else {
                1f
            }

            val count = itemCount

            val top = when {
                // The first span positions form the top row. For example, with span 3, positions 0
                // to 2 get no top margin.
                position < span -> {
                    // top row
                    0
                }
                else -> {
                    spaceVertical
                }
            }

            val bottom = when {
                position >= count - (span - count % span) -> {
                    // last row
                    0
                }
                else -> {
                    spaceVertical
                }
            }
            val itemSpan = getItemSpan(position)
            // This is the remainder of position by the column count span. A
            // remainder of zero is treated below as the first column, and an item ending at span as
            // the last.
            val restIfMoreThanOne = position % span
            val right = when {
                restIfMoreThanOne + itemSpan == span -> {
                    0
                }
                else -> {
                    spaceHorizontal
                }
            }
            val left = when {
                restIfMoreThanOne == 0 -> {
                    // first column
                    0
                }
                else -> {
                    spaceHorizontal
                }
            }

            it.updateMargins(left = left, top = top, right = right, bottom = bottom)
        },
        onItemSelected
    ),
    itemCallbackById { ageGroup: AgeGroup -> ageGroup.id }
) {

    override fun onItemChangedPayload(position: Int) {}

    override fun onItemSelected(t: AgeGroup, selected: Boolean) {
        // Every position is rebound, not just the tapped one, because a selection changes the
        // alpha of all the other items.
        notifyItemRangeChanged(0, itemCount, Unit)
    }
}
