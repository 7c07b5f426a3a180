/*
 * Renders a card element with a title, a subtitle and a vertical list of buttons built at bind
 * time. onSetElement sets the texts, removes buttons left from an earlier binding, then calls
 * addCallToAction once per entry, so binding the same view again does not double the buttons. A
 * button click builds a deeplink from the element's source and the entry's tracking and url, then
 * executes it.
 */
package com.beltetia.ui.view.card.elementviews

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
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
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout

class MultipleCallToActionsElementView
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ElementLinearLayout<MultipleCallToActionsElement>(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.card_element_multiple_call_to_actions, this)
    }

    // Builds one fixed-size button and appends it to the container. If the container is not found,
    // the button is created but never shown.
    private fun addCallToAction(source: Origin, callToActionData: CtaAction) {
        val callToAction = Button(context)

        // The style is applied first so that the size, text size and typeface set below override
        // anything it defines.
        callToAction.style(R.style.ButtonSmall)

        callToAction.text = callToActionData.title

        val params = LinearLayout.LayoutParams(
            ScreenParameters.toPx(244f),
            ScreenParameters.toPx(60f)
        )
        params.bottomMargin = ScreenParameters.toPx(20f)
        callToAction.layoutParams = params

        callToAction.textSize = 22f
        callToAction.typeface = Typeface.DEFAULT_BOLD

        // Opens the call to action's url as a deeplink
        callToAction.setOnClickListener {
            // The builder is created inside the listener, so the url is parsed on each click
            // rather than when the button is built.
            val action = Deeplink.Builder()
                .setType(DeeplinkType.ACTIVITY_VIEW)
                .setSource(source)
                .setEventTrackable(callToActionData.tracking)
                .setUri(Uri.parse(callToActionData.url))


            action.execute(context)
        }

        findViewById<ViewGroup>(R.id.call_to_actions_container)
            ?.addView(callToAction)


    }

    // Left empty, so the element-level Action is ignored here. Clicks are handled only by the
    // per-button listeners.
    override fun setAction(element: MultipleCallToActionsElement, action: Action?) {
        // no-op
    }

    override fun onSetElement(element: MultipleCallToActionsElement) {

        val data = element.data

        findViewById<AppCompatTextView>(R.id.title_text_view)?.let {
            it.text = data.titleText
        }

        findViewById<AppCompatTextView>(R.id.subtitle_text_view)?.let {
            it.text = data.subtitleText
        }

        // The container also holds the title and subtitle, so only the earlier buttons go.
        findViewById<ViewGroup>(R.id.call_to_actions_container)
            ?.run { children.filterIsInstance<Button>().toList().forEach { removeView(it) } }

        // A null list adds no buttons. map is used only for its side effect of adding each button.
        data.callToActions?.map { addCallToAction(element.source, it) }
    }
}
