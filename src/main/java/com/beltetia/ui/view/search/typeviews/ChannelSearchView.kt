/*
 * Fills a channel search row in the default generic layout with a profile image, the name, a
 * follower-count subtitle and a bottom line from getFollowersPluralText. A follow control is
 * offered only for channels the user does not already follow.
 */
package com.beltetia.ui.view.search.typeviews

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.partner.PartnerChannel
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.util.helpers.getFollowersPluralText
import com.beltetia.ui.view.widget.followitem.FollowView
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

class ChannelSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GenericSearchView<PartnerChannel>(context, attrs, defStyle) {
    override fun bind(value: PartnerChannel) {
        findViewById<ProfilePictureImageView>(R.id.image_profile).loadImage(value.profilePicture)
        textOrGone(findViewById(R.id.text_title), value.name)
        // A count of 0 or less maps to null, which hides the subtitle. A count of 3 gives the
        // followers plural text for 3.
        textOrGone(
            view = findViewById(R.id.text_subtitle),
            content = value.followersCount
                .let { if (it > 0) resources.getQuantityString(R.plurals.utility_followers, it, it) else null }
        )

        // When followers is null, the total count falls back to 0. The bottom image view is handed
        // to the helper along with the follower nodes.
        textOrGone(
            view = findViewById(R.id.text_bottom),
            content = getFollowersPluralText(
                context,
                R.plurals.search_result_channels_followers_count,
                R.string.utility_followed_by,
                null,
                value.followers?.nodes,
                value.followers?.totalCount ?: 0,
                value.followersCount,
                findViewById<ProfilePictureImageView>(R.id.image_bottom)
            )
        )
        // setFollow registers the item and the click forwarding, so it is skipped whenever the
        // follow view is hidden.
        findViewById<FollowView>(R.id.follow_view).visibleGone(!value.isFollowing)
        if (!value.isFollowing) {
            setFollow(value)
        }
    }
}
