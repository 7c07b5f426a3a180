/*
 * Fills a shortlist card with a background image, a logo, a title, a subtitle and a date. Fields
 * with no text are hidden.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.view.View
import com.beltetia.domain.models.postcard.ShortlistPostCard
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.textOrInvisible
import com.beltetia.lib.extension.android.visibleInvisible
import com.beltetia.ui.R
import com.beltetia.ui.util.loadImage
import com.beltetia.ui.view.CardPostCardView as PostCardView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.postcard_shortlist.view.*

@AndroidEntryPoint
class ShortlistPostCardView(context: Context) : PostCardView<ShortlistPostCard>(context) {

    override fun onBindView(postCard: ShortlistPostCard) {
        val data = postCard.data ?: return

        image_background.loadImage(data.backgroundImageUrl)
        image_logo.loadImage(data.logoUrl)
        // textOrGone collapses the title or subtitle when there is no text, so the views below
        // move up.
        text_title.textOrGone(data.titleText)
        text_subtitle.textOrGone(data.subtitleText)
        // The date uses invisible rather than gone, so its slot keeps its space when there is no
        // date.
        text_date.textOrInvisible(data.dateText)
        // This line must run after the date text is set, because the icon copies that text's
        // visibility: a missing date hides the icon too.
        image_date.visibleInvisible(text_date?.visibility == View.VISIBLE)
    }

    override fun layout(): Int {
        return R.layout.postcard_shortlist
    }

}
