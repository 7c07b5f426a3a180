/*
 * Shows a hashtag search row with its logo, name and a post-count subtitle, using the
 * item_search_hastag layout.
 */
package com.beltetia.ui.view.search.typeviews

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.search.SearchHashtag
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.references.profile_image
import com.beltetia.ui.references.text_subtitle
import com.beltetia.ui.references.text_title

class TagSearchItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GenericSearchItemView<SearchHashtag>(context, attrs, defStyle, LAYOUT) {

    override fun bind(value: SearchHashtag) {
        with(value) {
            profile_image.loadImage(logoUrl)

            text_title.textOrGone(name)
            // A null or zero totalCount gives a null subtitle. The !! below only runs after this
            // check, so totalCount 3 formats with quantity 3.
            val subtitle = if ((totalCount ?: 0) > 0) {
                val count = totalCount!!
                context.resources.getQuantityString(R.plurals.utility_posts_count, count, count)
            } else {
                null
            }
            text_subtitle.textOrGone(subtitle)
        }
    }

    companion object {
        val LAYOUT = R.layout.item_search_hastag
    }
}
