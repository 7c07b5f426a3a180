/*
 * Renders an empty-state card element with a title, an optional subtitle, body text and one
 * button. A companion factory builds a ready-made edge-to-edge card holding one such element,
 * filled with the localized feed empty-state strings. The init block inflates the layout and sets
 * padding, and onSetElement fills the texts and hides blank views. setAction then wires the button
 * to the action's deeplink and replaces its text with the action title. The theme methods recolor
 * title and subtitle and restyle the button through Paris; every child view is looked up by id on
 * each use rather than cached.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.paris.extensions.style
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.elements.EmptyViewElement
import com.beltetia.lib.extension.android.goneIfBlank
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.extension.handle
import com.beltetia.ui.injection.inject
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout

class EmptyViewElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ElementLinearLayout<EmptyViewElement>(context, attrs, defStyle) {

    companion object {
        const val EMPTY_VIEW_CARD_ID = "EMPTY_VIEW_CARD_ID"

        /**
         * The context parameter is a String, not an Android Context; it is stored in the element
         * data and copied into contextString when the element is bound. Subtitle is null, so the
         * subtitle view is hidden after binding. The card always carries EMPTY_VIEW_CARD_ID and
         * exactly one element.
         */
        fun emptyViewCard(context: String): ElementCard {
            val elements = ArrayList<Element<*>>()
            val emptyViewElement = EmptyViewElement()
            emptyViewElement.data = EmptyViewElement.Data(
                title = UiApp.getLocalizedString(R.string.feed_empty_state_title),
                subtitle = null,
                description = UiApp.getLocalizedString(R.string.feed_empty_state_message),
                buttonTitle = UiApp.getLocalizedString(R.string.utility_explore),
                context = context
            )
            elements.add(emptyViewElement)
            return ElementCard(EMPTY_VIEW_CARD_ID, ElementCard.Style.EDGE_TO_EDGE, elements)
        }
    }

    /**
     * Copied from the bound element's data in onSetElement.
     */
    private var contextString: String? = null

    /**
     * Resolved by id on every read, so it finds the button only once the init block has inflated
     * the layout.
     */
    val buttonEmptyView: Button
        get() = findViewById(R.id.button_empty_view)

    init {
        inject()
        // Inflating into this view attaches the layout as its children, which every later
        // findViewById relies on.
        inflate(context, R.layout.card_element_empty_view, this)
        orientation = LinearLayout.VERTICAL
        // With clipping off, children may draw outside their own bounds and over this view's
        // padding.
        clipToPadding = false
        clipChildren = false
        // Padding of 12, 5, 16 and 9 dp (left, top, right, bottom), converted to pixels.
        setPadding(
            ScreenParameters.toPx(12f),
            ScreenParameters.toPx(5f),
            ScreenParameters.toPx(16f),
            ScreenParameters.toPx(9f)
        )
    }

    override fun setThemeDark() {
        findViewById<AppCompatTextView>(R.id.text_view_title).setTextColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
        findViewById<AppCompatTextView>(R.id.text_view_subtitle).setTextColor(
            ContextCompat.getColor(
                context,
                R.color.textColorSubtitleLight
            )
        )
        // Paris applies the button style at runtime; the light theme below swaps in the negative
        // style instead.
        findViewById<Button>(R.id.button_empty_view).style(R.style.ButtonMediumPositive)
    }

    override fun setThemeNormal() {
        findViewById<AppCompatTextView>(R.id.text_view_title).setTextColor(
            ContextCompat.getColor(
                context,
                R.color.black
            )
        )
        findViewById<AppCompatTextView>(R.id.text_view_subtitle).setTextColor(
            ContextCompat.getColor(
                context,
                R.color.textColorLight
            )
        )
        findViewById<Button>(R.id.button_empty_view).style(R.style.ButtonMediumNegative)
    }

    override fun onSetElement(element: EmptyViewElement) {
        // Any exception while binding goes to handle instead of propagating, so views set before
        // the failure keep their new values.
        try {
            contextString = element.data.context

            findViewById<AppCompatTextView>(R.id.text_view_title).text = element.data.title
            findViewById<AppCompatTextView>(R.id.text_view_title).goneIfBlank()

            findViewById<AppCompatTextView>(R.id.text_view_subtitle).text = element.data.subtitle
            findViewById<AppCompatTextView>(R.id.text_view_subtitle).goneIfBlank()

            //empty view text
            findViewById<AppCompatTextView>(R.id.text_view_body).text = element.data.description
            findViewById<AppCompatTextView>(R.id.text_view_body).goneIfBlank()

            //Empty view button
            findViewById<Button>(R.id.button_empty_view).isEnabled = false
            // add text to empty view button
            findViewById<Button>(R.id.button_empty_view).text = element.data.buttonTitle

            if (element.data.buttonTitle != null) {
                findViewById<Button>(R.id.button_empty_view).isEnabled = true
            }
            findViewById<Button>(R.id.button_empty_view).goneIfBlank()
        } catch (e: Exception) {
            handle(e)
        }
    }

    override fun setAction(element: EmptyViewElement, action: Action?) {
        // The click target is set only when both the action and its deeplink are non-null. The
        // textOrGone call after this block replaces the text from onSetElement, so a null action
        // title hides the button even when the data had a buttonTitle.
        action?.deeplink?.apply {
            applyTo(
                view = findViewById<Button>(R.id.button_empty_view),
                source = element.source
            )
        }

        // Set button title.
        findViewById<Button>(R.id.button_empty_view).textOrGone(action?.title)
    }
}
