/*
 * Adapts InvitePlayersView to the ElementView contract by forwarding the element's title,
 * subtitle, friends, action and source to update(). The theme and divider hooks are left empty.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet

import com.beltetia.domain.models.card.elements.InvitePlayersElement
import com.beltetia.ui.model.element.ElementView
import com.beltetia.ui.view.widget.InvitePlayersView

class InvitePlayersElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : InvitePlayersView(context, attrs, defStyle), ElementView<InvitePlayersElement> {

    /**
     * Backing storage the ElementView interface requires; nothing in this class reads it.
     */
    override var cachedElement: InvitePlayersElement? = null

    override fun onSetElement(element: InvitePlayersElement) {
        update(element.data.title, element.data.subtitle, element.data.friends, element.data.ctaAction, element.source)
    }

    override fun setThemeNormal() {
        //ignored
    }

    override fun setThemeDark() {
        //ignored
    }

    override fun drawDivider(paint: Paint, drawTopDivider: Boolean, drawBottomDivider: Boolean) {
        //ignored
    }
}
