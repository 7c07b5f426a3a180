/*
 * Binds a call-to-action tile that shows only a title. The layout is inflated and rebound is
 * enabled at construction. onSetElement copies the element's title into title_view and passes any
 * exception to handle().
 */
package com.beltetia.beltetia.views.card.elementviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.beltetia.domain.models.card.elements.TileCtaElement
import com.beltetia.beltetia.R
import com.beltetia.ui.extension.enableRebound
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout
import kotlinx.android.synthetic.main.card_element_small_tile_cta.view.*
import kotlin.jvm.JvmOverloads

class TileCtaElementView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        def: Int = 0
) : ElementConstraintLayout<TileCtaElement>(context, attrs, def) {

    init {
        View.inflate(context, R.layout.card_element_small_tile_cta, this)

        // Rebound is enabled here, once, rather than on each bind.
        enableRebound()
    }

    override fun onSetElement(element: TileCtaElement) {
        try {
            val data = element.data
            title_view.text = data.title
        } catch (e: Exception) { e.handle() }
    }
}
