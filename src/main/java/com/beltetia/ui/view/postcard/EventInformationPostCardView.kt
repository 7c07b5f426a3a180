/*
 * Fills an event-information post card from its data: the header element gets the title and
 * subtitle, and six text views get the remaining fields. Binding runs after the parent's bindUi,
 * and any exception thrown while setting the views is passed to handle instead of escaping bindUi.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.EventInformationPostCard
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.CardPostCardView as PostCardView
import com.beltetia.ui.view.element.HeaderElementView
import kotlinx.android.synthetic.main.postcard_event_information.view.*

class EventInformationPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<EventInformationPostCard>(context, attrs, defStyle) {
    override fun layout(): Int = R.layout.postcard_event_information

    override fun bindUi(postCard: EventInformationPostCard) {
        super.bindUi(postCard)
        try {
            val data = postCard.data
            header_element_view.setTitle(data.title)
            header_element_view.setSubtitle(data.subtitle)
            // Age groups and date fall back to "-" when null, so these two rows always get text,
            // while the other rows pass their possibly null values to textOrGone.
            text_view_age_groups.text(data.ageGroupsTitle ?: "-")
            text_view_applications_count.textOrGone(data.numberOfApplicationsTitle)
            text_view_date.text(data.dateText ?: "-")
            text_view_location.textOrGone(data.eventLocationText)
            text_view_about_title.textOrGone(data.aboutTitle)
            text_view_about_body.textOrGone(data.aboutText)
        } catch (exception: Exception) {
            exception.handle()
        }
    }
}
