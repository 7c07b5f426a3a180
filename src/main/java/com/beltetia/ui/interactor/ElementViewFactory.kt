/*
 * Declares how a card element is turned into its matching view within a given Android context.
 */
package com.beltetia.ui.interactor

import android.content.Context
import com.beltetia.domain.models.card.Element
import com.beltetia.ui.model.element.ElementView

interface ElementViewFactory {

    fun newView(element: Element<*>, context: Context): ElementView<*>
}
