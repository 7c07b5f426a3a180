/*
 * Renders a supporter empty-state card that is filled in two ways: as a post card through
 * onBindView, or as an element through onSetElement. Both paths end in initCtaAction, which sets
 * up the button and the whole card with one action and origin. When no action is given,
 * initCtaAction builds a default one from a string resource and the support-player-search deep
 * link. The default title and body set at construction are replaced only in the element path.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.card.elements.SupporterEmptyStateElement
import com.beltetia.domain.models.postcard.SupporterEmptyStatePostCard
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.model.element.ElementView
import com.beltetia.ui.util.loadImage
import com.beltetia.ui.view.CardPostCardView as PostCardView
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker
import kotlinx.android.synthetic.main.postcard_join_team.*

class SupporterEmptyStatePostCardView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<SupporterEmptyStatePostCard>(context, attrs, defStyle),
    ElementView<SupporterEmptyStateElement> {

    init {
        text_view_title.setTextRes(R.string.supporter_empty_state_title)
        text_view_body.setTextRes(R.string.supporter_empty_state_subtitle)
    }
    // The initializer writes the backing field directly, so only later assignments run
    // initCtaAction.
    var source: Origin = Origin.UNKNOWN
        set(value) {
            field = value
            initCtaAction(value, null)
        }

    private fun initCtaAction(source: Origin, ctaAction: CtaAction?) {
        // A null ctaAction falls back to the built-in action that opens player search, so the
        // button is never left without a target.
        val data = ctaAction ?: CtaAction(
            R.string.supporter_empty_state_button.stringRes(context),
            DeeplinkController.getDeeplinkFrom(DeeplinkType.SUPPORT_PLAYER_SEARCH).toString()
        )

        button_cta.textOrGone(data.title)
        // The action is applied to both the button and the whole card, so either tap opens the
        // same deep link with the same origin.
        data.applyTo(button_cta, source)
        data.applyTo(this, source)
    }

    override fun layout(): Int {
        return R.layout.postcard_join_team
    }

    // Assigning source already runs initCtaAction with the default action, and the explicit call
    // repeats that setup.
    override fun onBindView(postCard: SupporterEmptyStatePostCard) {
        source = postCard.source
        initCtaAction(source, null)
    }

    // Holds the element for the ElementView contract and starts as null.
    override var cachedElement: SupporterEmptyStateElement? = null

    override val view: View
        get() = this

    override fun onSetElement(element: SupporterEmptyStateElement) {
        val data = element.data
        // A null title or subtitle hides its view instead of keeping the default text.
        text_view_title.textOrGone(data.title)
        text_view_body.textOrGone(data.subtitle)
        // The background image loads only when a URL is present, and otherwise image_view is left
        // unchanged.
        data.backgroundImageUrl?.let {
            image_view.loadImage(it)
        }
        // The element's own action is used when present, and otherwise the default search action
        // is built.
        initCtaAction(element.source, data.ctaAction)
    }

    // Visibility tracking, dividers and theme switching are not handled by this card.
    override fun onVisible(visibleState: VisibleItemsChecker.ItemVisibleState) {}

    override fun drawDivider(paint: Paint, drawTopDivider: Boolean, drawBottomDivider: Boolean) {}

    override fun setThemeDark() {}

    override fun setThemeNormal() {}
}
