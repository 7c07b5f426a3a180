/*
 * Binds a DescriptiveHeaderElement to an inflated header layout: the title view gets the element's
 * title text, and the action view gets the detail action's title plus a deeplink of type
 * ACTIVITY_VIEW built from the element's source and the action's tracking and uri.
 */
package com.beltetia.ui.view.card.elementviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.domain.models.card.elements.DescriptiveHeaderElement
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout

class DescriptiveHeaderElementView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ElementConstraintLayout<DescriptiveHeaderElement>(
    context, attrs, defStyleAttr
) {

    init {
        // Inflates the header layout into this view as its parent, so the title_view and
        // action_view lookups in onSetElement find children of this view.
        View.inflate(context, R.layout.card_element_descriptive_header, this)
    }

    override fun onSetElement(element: DescriptiveHeaderElement) {
        val data = element.data
        findViewById<AppCompatTextView>(R.id.title_view).text = data.titleText
        val actionView = findViewById<AppCompatTextView>(R.id.action_view)
        actionView.text = data.detail_action?.title
        // When detail_action is null, the title, tracking and uri all pass through as null, yet a
        // deeplink is still built and applied to the action view.
        val deeplink = Deeplink.Builder()
            .setType(DeeplinkType.ACTIVITY_VIEW)
            .setSource(element.source)
            .setEventTrackable(data.detail_action?.tracking)
            .setUri(data.detail_action?.uri)
            .create()
        DeeplinkController.applyDeepLink(actionView, deeplink)
    }
}
