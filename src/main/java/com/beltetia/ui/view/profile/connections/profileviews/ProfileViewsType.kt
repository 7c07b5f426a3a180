package com.beltetia.ui.view.profile.connections.profileviews

import androidx.annotation.StringRes
import com.beltetia.domain.models.user.ProfileVisit
import com.beltetia.ui.R
import kotlin.reflect.KClass

/**
 * The adapter's pages list sets tab order, not this declaration order. classType picks which
 * endpoint the paging source calls.
 */
enum class ProfileViewsType(
    /**
     * Type of data we are going to show in each page.
     */
    val classType: KClass<out ProfileVisit>,
    @StringRes
    /**
     * Tab name of the page.
     */
    val tabName: Int,
    /**
     * Tab name that we are going to use to track.
     */
    val trackingName: String,
) {
    PROFILE(
        ProfileVisit.Profile::class,
        R.string.tabbar_profile,
        "Profile",
    ),
    WATCHLIST(
        ProfileVisit.Shortlist::class,
        R.string.tabbar_watchlist,
        "Watchlist",
    ),
    PARTNER(
        ProfileVisit.Partner::class,
        R.string.tabbar_partners,
        "Partners",
    ),
}
