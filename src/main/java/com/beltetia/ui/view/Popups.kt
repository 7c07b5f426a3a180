/*
 * Builds a dropdown menu of countries anchored to a view, and resolves each country's flag icon
 * from its code. countryIconResIdAndTint looks up a drawable by a name built at runtime and
 * returns a tint attribute only for the generic fallback. showCountrySelectedPopup calls it while
 * each row is bound, marks the row matching selectedCountry, and passes taps to itemClick. A
 * divider row is inserted between countries but not after the last one.
 */
package com.beltetia.ui.view

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.github.zawadz88.materialpopupmenu.popupMenu
import com.beltetia.domain.models.staticdata.Country
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.text
import com.beltetia.ui.R
import java.util.Locale

object Popups {

    fun countryIconResIdAndTint(themedContext: Context, countryCode: String): Pair<Int, Int?> {
        // Locale.ROOT keeps the name independent of the device locale, so code "IT" always becomes
        // "ic_country_it", even under a Turkish locale where "I" would lower to a dotless i.
        val name = "ic_country_${countryCode.lowercase(Locale.ROOT)}"
        // getIdentifier returns 0 when no drawable has that name, which is the case the check
        // below relies on.
        val countryRes = themedContext.resources.getIdentifier(
            name,
            "drawable",
            themedContext.packageName
        )
        // Falls back to a generic tinted flag when no country-specific drawable exists
        return if (countryRes != 0) {
            // A null tint means the country drawable keeps its own colors, and the binder then
            // clears imageTintList.
            countryRes to null
        } else {
            R.drawable.ic_flag to R.attr.countryIconTint.resolveResId(themedContext)
        }
    }

    fun showCountrySelectedPopup(
        themedContext: Context,
        viewAnchor: View,
        countries: List<Country>,
        selectedCountry: Country?,
        itemClick: (Country) -> Unit
    ) {
        // Returning early on an empty list also keeps countries.last() below from throwing.
        if (countries.isEmpty()) return
        popupMenu {
            dropdownGravity = Gravity.BOTTOM or Gravity.END
            val lastCountry = countries.last()
            section {
                for (country in countries) {
                    customItem {
                        layoutResId = R.layout.item_menu_country
                        // Runs each time the row view is bound, so the selection state, name and
                        // icon are set again for every bind.
                        viewBoundCallback = {
                            it.isSelected = selectedCountry != null && country.id == selectedCountry.id
                            it.findViewById<AppCompatTextView>(R.id.text_name).text(country.name)
                            val (iconRes, iconTint) = countryIconResIdAndTint(themedContext, country.code)
                            it.findViewById<AppCompatImageView>(R.id.image_country).setImageResource(iconRes)
                            it.findViewById<AppCompatImageView>(R.id.image_country).imageTintList =
                                iconTint?.let { themedContext.getColorStateList(it) }
                        }
                        callback = { itemClick(country) }
                    }
                    // The comparison is by id, so any entry that shares the last country's id gets
                    // no divider after it either.
                    if (country.id != lastCountry.id) {
                        customItem {
                            layoutResId = R.layout.list_item_divider_ns
                        }
                    }
                }
            }
        }.show(themedContext, viewAnchor)
    }

}
