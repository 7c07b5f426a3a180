/*
 * Binds an alert tile made of a title, a subtitle and an optional icon. The layout is inflated and
 * rebound is enabled once, at construction. onSetElement then fills the views through the
 * synthetic accessors and passes any exception to handle().
 */
package com.beltetia.beltetia.views.card.elementviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.beltetia.domain.models.card.elements.TileAlertElement
import com.beltetia.lib.extension.android.setVisible
import com.beltetia.beltetia.R
import com.beltetia.ui.extension.enableRebound
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout
import kotlinx.android.synthetic.main.card_element_small_tile_alert.view.*
import kotlin.jvm.JvmOverloads

class TileAlertElementView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        def: Int = 0
): ElementConstraintLayout<TileAlertElement>(context, attrs, def) {

    init {
        View.inflate(context, R.layout.card_element_small_tile_alert, this)

        enableRebound()
    }

    override fun onSetElement(element: TileAlertElement) {
        try {
            val content = element.data
            title_view.text = content.title
            subtitle_view.text = content.subtitle
            val iconType = content.iconType
            icon_view.run {
                // Visibility depends only on whether a type is present, not on whether that type
                // is recognised.
                setVisible(iconType != null)
                // The image is only touched when an icon type is present
                if (iconType != null) {
                    // Only "alert" maps to a drawable (ic_warning). Any other non-null type leaves
                    // the icon visible with its image cleared to null.
                    setImageDrawable(when (iconType) {
                        "alert" -> ContextCompat.getDrawable(context, R.drawable.ic_warning)
                        else -> null
                    })
                }
            }
        } catch (e: Exception) { e.handle() }
    }
}
