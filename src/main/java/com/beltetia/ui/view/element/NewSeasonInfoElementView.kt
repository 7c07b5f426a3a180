/*
 * Shows a new-season info element as a vertical, centered block of title, subtitle and description
 * text, inflated into the view itself at construction. The two theme overrides recolor the same
 * three text views that onSetElement fills from the element's data.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.beltetia.domain.models.card.elements.NewSeasonInfoElement
import com.beltetia.ui.R
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout

import kotlinx.android.synthetic.main.card_element_new_in_season.view.*

class NewSeasonInfoElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ElementLinearLayout<NewSeasonInfoElement>(context, attrs, defStyleAttr) {

    init {
        // Inflating with this as the root attaches the layout's views as children, so the
        // synthetic title_tv, subtitle_tv and description_tv lookups resolve inside this view.
        View.inflate(context, R.layout.card_element_new_in_season, this)
        // The view gives itself params that fill the parent in both directions, with centered
        // gravity.
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        layoutParams.gravity         = Gravity.CENTER
        orientation                  = LinearLayout.VERTICAL
        this.layoutParams                  = layoutParams
    }

    override fun setThemeDark() {
        title_tv.setTextColor(ContextCompat.getColor(context, R.color.white))
        subtitle_tv.setTextColor(ContextCompat.getColor(context, R.color.textColorSubtitleLight))
        description_tv.setTextColor(ContextCompat.getColor(context, R.color.textColorSubtitleLight))
    }

    override fun setThemeNormal() {
        title_tv.setTextColor(ContextCompat.getColor(context, R.color.black))
        // The subtitle keeps textColorSubtitleLight in both themes; only the title and the
        // description change color.
        subtitle_tv.setTextColor(ContextCompat.getColor(context, R.color.textColorSubtitleLight))
        description_tv.setTextColor(ContextCompat.getColor(context, R.color.black))
    }

    override fun onSetElement(element: NewSeasonInfoElement) {
        // Any exception while copying the texts goes to handle, so text views assigned before the
        // failure keep their new values.
        try {
            element.data.apply {
                title_tv.text = title
                subtitle_tv.text = subtitle
                description_tv.text = description
            }
        } catch (e: Exception) { handle(e) }
    }
}
