/*
 * Implements ElementViewFactory as a singleton by passing each element and context to the
 * Element.newView extension, which picks the view.
 */
package com.beltetia.beltetia.models.cards

import android.content.Context
import com.beltetia.domain.models.card.Element
import com.beltetia.ui.interactor.ElementViewFactory
import com.beltetia.ui.model.element.ElementView

object ElementViewType : ElementViewFactory {
    override fun newView(element: Element<*>, context: Context): ElementView<*> {
        return element.newView(context)
    }
}
