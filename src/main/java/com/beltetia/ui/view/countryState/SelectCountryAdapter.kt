/*
 * Builds a checkbox list of countries where each row shows a flag, the localized name and a text
 * style that marks selection. Rows come from one shared layout and are bound by the lambda given
 * to CheckableAdapter, items are matched by id when the list changes, and selection changes go
 * straight to the caller's callback.
 */
package com.beltetia.ui.view.countryState

import com.beltetia.domain.models.staticdata.Country
import com.beltetia.lib.extension.android.drawableRes
import com.beltetia.lib.extension.android.inflate
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.recycler.CheckableAdapter
import androidx.appcompat.widget.AppCompatTextView

/**
 * The flag name comes from the lowercased code, so "FR" gives ic_country_rect_fr; getIdentifier
 * returns 0 when no such drawable exists, and the row then has no start icon. Letter spacing is
 * set after the style.
 */
class SelectCountryAdapter(
    onSelected: (Country, Boolean) -> Unit,
) : CheckableAdapter<Country>(
    params = CheckableAdapter.Params(
        viewProvider = { parent ->
            parent.inflate(R.layout.item_selection_checkbox)
        },
        checkboxId = R.id.check_box,
        binder = { view, item, _, selected ->
            // Flag drawable named after the country code, if one exists
            view.findViewById<AppCompatTextView>(R.id.text_item)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    view.context.resources.getIdentifier(
                        "ic_country_rect_${item.code.lowercase()}", "drawable", view.context.packageName
                    ).takeIf { it != 0 }?.let { it.drawableRes(view.context) },
                    null,
                    null,
                    null
                )
            view.findViewById<AppCompatTextView>(R.id.text_item).text = item.localizedName
            view.findViewById<AppCompatTextView>(R.id.text_item)
                .setTextAppearance(if (selected) R.style.HeadlineNs else R.style.BodyNs)
            view.findViewById<AppCompatTextView>(R.id.text_item).letterSpacing = 0.05f
        },
        onItemSelected = onSelected
    ), diffCallback = itemCallbackById { it.id }
)
