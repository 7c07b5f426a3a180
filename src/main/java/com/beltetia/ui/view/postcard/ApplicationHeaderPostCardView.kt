/*
 * Header card for an application: onBindView copies the partner channel's logo URL, the channel
 * name and the title from the card data into the layout's views.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.ApplicationHeaderPostCard
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import kotlinx.android.synthetic.main.postcard_application_header.view.*

class ApplicationHeaderPostCardView(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    OpenPostCardView<ApplicationHeaderPostCard>(context, attrs, defStyle) {

    override fun onBindView(postCard: ApplicationHeaderPostCard) {
        // With null data nothing is updated. The name and title go through textOrGone, while the
        // logo URL is assigned as it is.
        postCard.data?.apply {
            logo_club.url = partnerChannelLogoUrl
            text_club.textOrGone(partnerChannelName)
            text_title.textOrGone(title)
        }
    }

    override fun layout() = R.layout.postcard_application_header
}
