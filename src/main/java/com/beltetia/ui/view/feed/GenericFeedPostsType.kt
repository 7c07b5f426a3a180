/*
 * Identifies a posts feed, either home or one scoped by slug to a user, team, club, league or
 * match, and is parcelable for passing in Android bundles.
 */
package com.beltetia.ui.view.feed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class GenericFeedPostsType: Parcelable {
    @Parcelize
    data object Home: GenericFeedPostsType()
    @Parcelize
    class User(val slug: String): GenericFeedPostsType()
    @Parcelize
    class Team(val slug: String): GenericFeedPostsType()
    @Parcelize
    class Club(val slug: String): GenericFeedPostsType()
    @Parcelize
    class League(val slug: String): GenericFeedPostsType()
    @Parcelize
    class Match(val slug: String) : GenericFeedPostsType()
}
