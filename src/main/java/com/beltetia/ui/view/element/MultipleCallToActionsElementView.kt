/*
 * Builds a card element with a title, a subtitle and one button per call-to-action. Each button is
 * created in code with a fixed style, size and bold text, then appended to a container. Tapping a
 * button builds an ACTIVITY_VIEW deeplink from the action's URL and tracking data, tagged with the
 * element's source, and executes it.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout

import androidx.core.view.children
import com.airbnb.paris.extensions.style
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.card.elements.MultipleCallToActionsElement
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.ui.R
import com.beltetia.ui.databinding.CardElementMultipleCallToActionsBinding
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.model.element.ElementView
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout

class MultipleCallToActionsElementView(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ElementLinearLayout<MultipleCallToActionsElement>(context, attrs, defStyle), ElementView<MultipleCallToActionsElement>,
    ViewBindingView<CardElementMultipleCallToActionsBinding> {

    override fun onSetElement(element: MultipleCallToActionsElement) {
        val data = element.data
        binding {
            // The bound text views are nullable in the generated binding, hence the safe calls.
            it.titleTextView?.text = data.titleText
            it.subtitleTextView?.text = data.subtitleText
        }

        // A null list adds no buttons. The container also holds the title and subtitle, so only the
        // earlier buttons go before the CTAs are appended.
        binding { it.callToActionsContainer.run { children.filterIsInstance<Button>().toList().forEach { b -> removeView(b) } } }
        data.callToActions?.forEach {
            addCallToAction(element.source, it)
        }
    }

    override fun setAction(element: MultipleCallToActionsElement, action: Action?) {
    }

    private fun addCallToAction(source: Origin, callToActionData: CtaAction) {
        Button(context).apply {
            style(R.style.ButtonSmall)
            text = callToActionData.title

            // Width 244, height 60 and a bottom margin of 20 are converted to pixels through
            // ScreenParameters.toPx, and the margin spaces the stacked buttons.
            layoutParams = LinearLayout.LayoutParams(ScreenParameters.toPx(244f), ScreenParameters.toPx(60f)).apply {
                bottomMargin = ScreenParameters.toPx(20f)
            }
            // These are set after style(), so they override the style's text size and typeface.
            textSize = 22.toFloat()
            typeface = Typeface.DEFAULT_BOLD
        }.also { button ->
            button.setOnClickListener {
                // Each click builds a new deeplink from the source and action captured when the
                // button was created.
                Deeplink.Builder().setType(DeeplinkType.ACTIVITY_VIEW)
                    .setSource(source)
                    .setEventTrackable(callToActionData.tracking)
                    .setUri(Uri.parse(callToActionData.url))
                    .execute(context)
            }
            binding { it.callToActionsContainer.addView(button) }
        }
    }
}
