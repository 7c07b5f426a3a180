/*
 * Binds a card element with a title, a subtitle and two buttons. The layout and the positive
 * button's click listener are set up when the view is created. onSetElement later stores the
 * element's yes and no actions and fills in the texts. A positive click runs the yes action's
 * deeplink, tagged with the element's source. The negative button gets its deeplink through
 * DeeplinkController instead.
 */
package com.beltetia.beltetia.views.card.elementviews.descriptive_call

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.elements.DescriptiveCallToActionElement
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.beltetia.R
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.view.element.viewgroups.ElementFrameLayout
import kotlinx.android.synthetic.main.card_descriptive_call_to_action.*

class DescriptiveCallToActionElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ElementFrameLayout<DescriptiveCallToActionElement>(context, attrs, defStyleAttr) {

    init {
        // The layout is attached to this view here, so the synthetic button references below can
        // only be used after this call.
        inflate(context, R.layout.card_descriptive_call_to_action, this)
        layoutTransition = LayoutTransition()
        cta_positive_btn?.setOnClickListener {
            // Clicks before onSetElement has run do nothing, because yesAction is still null.
            performOkAction(context)
        }
    }

    fun performOkAction(context: Context) {
        // Returns silently when there is no yes action or it carries no deeplink.
        val deeplink: Deeplink = yesAction?.deeplink ?: return
        // Sets the source on the action's own deeplink object before running it, using
        // ACTIVITY_VIEW when no element is bound.
        deeplink.setDeeplinkSource(element?.source ?: ViewOrigin.ACTIVITY_VIEW)
        deeplink.execute(context)
    }

    private var matchSlug: String? = null
    private var yesAction: Action? = null
    private var noAction: Action? = null

    override fun setAction(
        element: DescriptiveCallToActionElement,
        action: Action?
    ) {

    }

    override fun onSetElement(element: DescriptiveCallToActionElement) {
        // Runs outside the try block below, so a failure here reaches the caller instead of
        // ErrorHandler.
        DeeplinkController.applyDeepLink(cta_negative_btn, element.data.noAction?.getDeeplink(element.source))
        if (element.isLastInCard && element.theme != ElementCard.Theme.DARK) {
            setBackgroundResource(R.drawable.bg_descriptive_call_gradient)
        }

        // Any exception is tracked and swallowed, so fields assigned before the failing step keep
        // their new values.
        try {
            val data = element.data
            matchSlug = data.trackingSlug
            title_text_view.textOrGone(data.titleText)
            subtitle_text_view.textOrGone(data.subtitleText)
            yesAction = data.yesAction
            noAction = data.noAction

            cta_positive_btn.textOrGone(yesAction?.title)

            cta_negative_btn.textOrGone(noAction?.title)

        } catch (e: Exception) {
            ErrorHandler.trackException(e)
        }

    }
}
