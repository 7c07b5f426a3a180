package com.beltetia.ui.model.element

import android.graphics.Paint
import android.view.View
import android.view.ViewParent
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.ui.BrandImpressionTracking
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.view.elementcard.BeltetiaElementCardView
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker

interface ElementView<T : Element<*>> {

    val view: View
        get() {
            // Every implementation must be a View subclass, or this getter throws a
            // RuntimeException.
            return this as? View ?: throw RuntimeException("Implementation must be subclass of View")
        }

    val beltetiaElementCardView: BeltetiaElementCardView?
        get() {
            var parent: ViewParent = view.parent
            // Walk up past any enclosing element views
            while (parent is ElementView<*>) {
                parent = parent.parent
            }
            // Walks up past nested element views, then expects the card view two levels above the
            // first ancestor that is not an element view. Returns null if that ancestor is not a
            // BeltetiaElementCardView.
            return parent.parent as? BeltetiaElementCardView
        }

    fun setTheme(theme: ElementCard.Theme) {
        when (theme) {
            ElementCard.Theme.NORMAL -> setThemeNormal()
            ElementCard.Theme.DARK -> setThemeDark()
        }
    }

    var cachedElement: T?

    var element: T?
        get() = cachedElement
        set(value) {
            // The cache is updated even when the value is null, but onSetElement is only called
            // for non-null elements.
            cachedElement = value
            if (value != null) {
                onSetElement(value)
            }
        }

    fun onSetElement(element: T)
    fun setAction(element: T, action: Action?) {
        action?.deeplink?.applyTo(view, element.source)
    }

    fun setThemeDark()
    fun setThemeNormal()

    fun onVisible(visibleState: VisibleItemsChecker.ItemVisibleState) {
        BrandImpressionTracking.track(cachedElement?.brandImpression, view, visibleState, element?.source)
    }

    /**
     * Draws the dividers of this view.
     *
     * @param paint the paint used to draw the divider
     * @param drawTopDivider true if top divider should be drawn
     * @param drawBottomDivider true if bottom divider should be drawn
     */
    fun drawDivider(paint: Paint, drawTopDivider: Boolean, drawBottomDivider: Boolean)
}
