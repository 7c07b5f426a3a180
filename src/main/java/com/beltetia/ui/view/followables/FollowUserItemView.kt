/*
 * Shows one list row for a person with a follow button, filled from a user, a media author or a
 * feed-post reaction. The Wrapper cases give the list an id and a deeplink for each row. The
 * wrapper update hands each case to the user update or the author update, and these fill the inner
 * user view and the follow view.
 */
package com.beltetia.ui.view.followables

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.OriginContext
import com.beltetia.domain.models.feedposts.FeedPostReactions
import com.beltetia.domain.models.feedposts.emoji
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.analytics.events.Tracking
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.view.user.UserListItemView
import kotlinx.android.synthetic.main.item_tagged_user.view.*

class FollowUserItemView constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Each case supplies the id that the adapter uses to match rows, plus the row's deeplink. An
    // author with no slug falls back to an empty id.
    sealed class Wrapper(val id: String, val deeplink: Deeplink?) {
        class UserItem(val user: User): Wrapper(user.identifier, user.getDeeplink())
        class AuthorItem(val author: MediaItem.Author): Wrapper(author.slug ?: "", author.getDeeplink())
        /** A user who reacted to a feed post, shown with the emoji of the reaction. */
        class FeedPostReaction(val user: User, val reaction: FeedPostReactions.ReactionKind): Wrapper(user.identifier, user.getDeeplink())
    }

    // Has no field of its own: reads and writes go straight to the inner user view's config.
    var uiUserConfig: UserListItemView.Config?
    get() = user_view.config
    set(value) { user_view.config = value }

    init {
        // Inflates the layout into this view itself, so user_view and follow_view exist only after
        // this line.
        inflate(context, R.layout.item_tagged_user, this)

        // Keeps layout params already set by a parent; otherwise the row fills the width and wraps
        // its content height.
        if (this.layoutParams == null) {
            this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // The inner view's background and foreground are cleared, so the list item style applied
        // to this outer view below is what shows.
        user_view.background = null
        user_view.foreground = null

        style(R.style.ListItemStyle)
    }

    fun update(sourceContext: OriginContext, user: User, currentUser: User? = null) {
        user_view.user = user
        follow_view.setItem(
            followable = user,
            source = sourceContext.source,
            tracking = Tracking(displayContext = sourceContext.context?.trackingName)
        )
        // Hides the follow button when the row shows the current user, matched by slug. With no
        // current user, the user's slug is compared against null.
        follow_view.visibleGone(currentUser?.slug != user.slug)
    }

    fun update(sourceContext: OriginContext, author: MediaItem.Author, currentUser: User? = null) {
        user_view.loadProfileImage(author.pictureUrl)
        user_view.setTitle(author.displayName)
        user_view.setSubtitle(author.detailText)

        val userFollowable = author.getUserFollowable()
        if (userFollowable != null) {
            follow_view.setItem(
                followable = userFollowable,
                source = sourceContext.source,
                tracking = Tracking(displayContext = sourceContext.context?.trackingName)
            )
        }
        // Hidden when the author has no followable user, so a recycled row never shows a button
        // still bound to an earlier item.
        follow_view.visibleGone(userFollowable != null && currentUser?.slug != userFollowable.slug)
    }

    fun update(sourceContext: OriginContext, wrapper: Wrapper, currentUser: User? = null) {
        when (wrapper) {
            is Wrapper.UserItem -> update(sourceContext, wrapper.user, currentUser)
            is Wrapper.AuthorItem -> update(sourceContext, wrapper.author, currentUser)
            is Wrapper.FeedPostReaction -> {
                update(sourceContext, wrapper.user, currentUser)
                // Runs after the user bind, so the reaction's emoji replaces whatever subtitle
                // that bind leaves.
                user_view.setSubtitle(wrapper.reaction.emoji)
            }
        }
    }
}
