/*
 * Fills a hashtag search row in its own layout with a logo image, the name and a post-count
 * subtitle.
 */
package com.beltetia.ui.view.search.typeviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.beltetia.domain.models.search.SearchHashtag
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

class TagSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GenericSearchView<SearchHashtag>(context, attrs, defStyle, LAYOUT) {
    override fun bind(value: SearchHashtag) {
        findViewById<ProfilePictureImageView>(R.id.image_profile).loadImage(value.logoUrl)
        findViewById<TextView>(R.id.text_title).textOrGone(value.name)
        // A null or non-positive count gives null and hides the subtitle, while a count of 12
        // gives the posts plural for 12. This row calls the extension directly rather than through
        // the base helper.
        findViewById<TextView>(R.id.text_subtitle).textOrGone(
            value.totalCount
                ?.takeIf { it > 0 }
                ?.let { totalCount ->
                resources.getQuantityString(R.plurals.utility_posts_count, totalCount, totalCount)
            }
        )
    }

    companion object {
        val LAYOUT = R.layout.item_search_hastag
    }
}
