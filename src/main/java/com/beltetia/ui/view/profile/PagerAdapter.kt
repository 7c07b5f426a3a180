/*
 * Builds the tab pages for a profile screen from one user, choosing an empty state that depends on
 * whether the profile belongs to the signed-in user. Every profile gets a feed page, and users who
 * can have a team also get a profile page placed in front of it. All page setup runs in init,
 * which needs the fragment's context, so the fragment must be attached. Tab titles and tracking
 * names are then picked per page by endpoint type.
 */
package com.beltetia.ui.view.profile

import android.content.Context
import androidx.annotation.DrawableRes
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.domain.models.role.canHaveTeam
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.extension.toNotEmptyParcelable
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.deeplink.deeplinkUri
import com.beltetia.ui.view.postcard.genericpostcardsview.EmptyParams
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsListParams
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsPagerAdapter
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsParams

class PagerAdapter(
        fragment: ProfileMainFragment,
        val user: User,
        val currentUser: User,
        val isCurrentUser: Boolean,
        val source: Origin,
) : PostCardsPagerAdapter(fragment) {
    /**
     * Fixed once in init; for a user who can have a team this is [UserProfile, FeedUser],
     * otherwise just [FeedUser].
     */
    override val pages: List<PostCardsListParams>
    private val emptyTitle: String
    private val emptySubtitle: String
    @DrawableRes private val emptyIconRes: Int?
    private val emptyCtaAction: CtaAction?

    init {
        // The own-profile empty state offers a create action linking to media upload; another
        // user's state names them by first name and has no icon or action.
        if (isCurrentUser) {
            emptyTitle = R.string.profile_feed_me_empty_title.stringRes(context)
            emptySubtitle = R.string.profile_feed_me_empty_subtitle.stringRes(context)
            emptyIconRes = R.drawable.ic_camera_alt
            emptyCtaAction = CtaAction(
                R.string.utility_create.stringRes(context),
                DeeplinkType.UPLOAD_MEDIA.deeplinkUri.toString()
            )
        } else {
            emptyTitle = R.string.profile_feed_user_empty_title.stringRes(context)
            emptySubtitle = R.string.profile_feed_user_empty_subtitle.stringRes(
                context,
                "name" to user.firstName
            )
            emptyIconRes = null
            emptyCtaAction = null
        }

        val baseParams = PostCardsParams.Params(
                source = source,
                presentationContext = ViewOrigin.PROFILE
        )
        // Starts with the feed page only, so the list is never empty even when no profile page is
        // added.
        val basePages = mutableListOf(
                PostCardsParams.Page(
                    endpoint = PostCardsEndpoint.FeedUser(userSlug = userSlug),
                    emptyParams = EmptyParams(emptyTitle, emptySubtitle, emptyIconRes, emptyCtaAction),
                )
        )
        // Inserting at index 0 makes the profile page the first tab whenever the user can have a
        // team.
        if (user.canHaveTeam()) {
            // add profile before feed
            basePages.add(
                    0,
                    PostCardsParams.Page(
                        endpoint = PostCardsEndpoint.UserProfile(userSlug = userSlug),
                    )
            )
        }

        // baseParams are shared by every page, and each page adds its own endpoint and empty
        // state.
        val postCardParams = PostCardsParams(
            params = baseParams,
            pagesParams = basePages.toNotEmptyParcelable()!!
        )

        pages = postCardParams.getPageListParams()
    }

    /**
     * Uses requireContext, so reading this before the fragment is attached fails; init reads it
     * for the strings.
     */
    val context: Context get() = fragment.requireContext()

    val userSlug: String get() = user.slug

    /**
     * Every page reports the profile origin, whatever its endpoint.
     */
    override fun tabSource(params: PostCardsListParams): Origin {
        return when (params.page.endpoint) {
            else -> ViewOrigin.PROFILE
        }
    }

    override fun tabText(params: PostCardsListParams): String? {

        // Endpoints other than UserProfile and FeedUser get a null title.
        val title: Int? = when (params.page.endpoint) {
            is PostCardsEndpoint.UserProfile -> R.string.tabbar_profile
            is PostCardsEndpoint.FeedUser -> R.string.tabbar_feed
            else -> null
        }

        return title?.stringRes(context)
    }

    override fun trackTabShown(params: PostCardsListParams) {
        // Only FeedUser is tracked as "Feed"; every other endpoint is tracked as "Profile".
        val tabName = when (params.page.endpoint) {
            is PostCardsEndpoint.FeedUser -> "Feed"
            else -> "Profile"
        }
        Tracker.userProfileShown(
            user = user,
            currentUser = currentUser,
            source = source,
        )
    }
}
