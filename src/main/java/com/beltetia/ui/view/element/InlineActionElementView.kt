/*
 * Renders an inline action card element as a title plus an optional icon, filling the inflated
 * view binding each time an element is set. Any exception while binding is passed to handle()
 * instead of propagating to the caller.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.card.elements.InlineActionElement
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.databinding.CardElementInlineActionBinding
import com.beltetia.ui.extension.handle
import com.beltetia.ui.model.element.ElementView
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.element.viewgroups.ElementFrameLayout

class InlineActionElementView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        def: Int = 0
) : ElementFrameLayout<InlineActionElement>(context, attrs, def),
        ElementView<InlineActionElement>,
        ViewBindingView<CardElementInlineActionBinding> {

    init {
        inflate()
    }

    override fun onSetElement(element: InlineActionElement) = binding {
        try {
            textTitle.text = element.data.title
            // Only the "alert" type maps to a drawable; any other non-null type passes resource id
            // 0 to the icon.
            element.data.iconType?. let {
                iconIv.setImageResource(
                        when (it) {
                            "alert" -> R.drawable.ic_warning
                            else -> 0

                        }
                )
            }
            // Visibility follows only whether iconType is non-null, not whether it matched a
            // drawable.
            iconIv.visibleGone(element.data.iconType != null)

        } catch (e: Exception) {
            e.handle()
        }
    }
}
