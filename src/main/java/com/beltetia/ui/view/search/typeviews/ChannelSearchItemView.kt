/*
 * Fills a search result row for a partner channel: it loads the channel's picture and name, a
 * follower-count subtitle and a followed-by line. It offers the follow button only while the user
 * is not yet following. It passes no layout to the base class, so the row uses the base class's
 * default generic layout.
 */
package com.beltetia.ui.view.search.typeviews

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.partner.PartnerChannel
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.references.profile_bottom
import com.beltetia.ui.references.profile_image
import com.beltetia.ui.references.text_bottom
import com.beltetia.ui.references.text_subtitle
import com.beltetia.ui.references.text_title
import com.beltetia.ui.util.helpers.getFollowersPluralText

/**
 * Gets its value from the base class's node setter, which casts the node's value to
 * PartnerChannel.
 */
class ChannelSearchItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GenericSearchItemView<PartnerChannel>(context, attrs, defStyle) {

    override fun bind(value: PartnerChannel) {
        profile_image.loadImage(value.profilePicture)

        text_title.textOrGone(value.name)

        val followersCount = value.followersCount
        // Only a positive count builds a plural string, so with 0 followers the null below leaves
        // the subtitle to textOrGone; with 3 followers it gets the plural form for 3.
        val followersCountStr = if (followersCount > 0) {
            context.resources.getQuantityString(
                R.plurals.utility_followers,
                followersCount,
                followersCount)
        } else {
            null
        }
        text_subtitle.textOrGone(followersCountStr)

        // The preview nodes' totalCount falls back to 0 when followers is null, and the channel's
        // own followersCount is passed separately; the profile_bottom view is handed over for that
        // helper to work with.
        text_bottom.textOrGone(getFollowersPluralText(
                context,
                R.plurals.search_result_channels_followers_count,
                R.string.utility_followed_by,
                null,
                value.followers?.nodes,
                value.followers?.totalCount ?: 0,
                value.followersCount,
                profile_bottom
        ))

        // requireFollowView asserts that the layout contains follow_view, and the button is hidden
        // for channels already followed.
        requireFollowView.visibleGone(!value.isFollowing)

        // The item is bound to the follow button only when it is visible.
        if (!value.isFollowing) {
            setFollow(value)
        }
    }
}
