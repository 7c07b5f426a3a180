/*
 * Turns incoming deep links into Intents that open a screen. Each @AppDeepLink function receives a
 * Context and the link's extras Bundle, reads path placeholders and query values back from that
 * Bundle under the same names, wraps them in a TargetFragment parameter object and hands that to
 * an intent factory. Most functions call TargetFragment.newIntent with the original extras.
 * Notifications, the four feed-story and media builders, and coreChannel go through
 * FragmentContainerActivity.newIntent instead. An absent value gets a default, a null, or an
 * exception from !! or an explicit throw, and two builders write into the Bundle they receive.
 */
package com.beltetia.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.beltetia.domain.interactor.GalleryInteractor
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.bio.BioCategory
import com.beltetia.domain.models.invite.HighlightRequestInviteInfo
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.shortlist.ShortlistType
import com.beltetia.domain.models.supporters.SupportConnection
import com.beltetia.domain.utils.Theme
import com.beltetia.domain.utils.extensions.sourceOrDeeplink
import com.beltetia.lib.extension.letNotNull
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.view.SourceParams
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.bio.BioOverviewFragment
import com.beltetia.ui.view.bio.edit.EditBioFragment
import com.beltetia.ui.view.club.ClubMembersFragment
import com.beltetia.ui.view.club.ClubTeamsFragment
import com.beltetia.ui.view.events.EventDetailsParams
import com.beltetia.ui.view.events.EventMeasurementsParams
import com.beltetia.ui.view.feedstories.FeedStoriesParams
import com.beltetia.ui.view.feedstories.feedstoryviews.FeedStoriesPresentationType
import com.beltetia.ui.view.feedstories.paging.FeedStoriesPagingSourceType
import com.beltetia.ui.view.followables.FollowableListParams
import com.beltetia.ui.view.journey.JourneyTasksParams
import com.beltetia.ui.view.journey.achievement.JourneyTaskAchievementParams
import com.beltetia.ui.view.leaderboard.LeaderboardParams
import com.beltetia.ui.view.media.corechannel.CoreChannelParams
import com.beltetia.ui.view.media.show.ShowPlaylistFragment
import com.beltetia.ui.view.membership.ManageMembershipFragment
import com.beltetia.ui.view.membership.WelcomeMemberFragment
import com.beltetia.ui.view.notifications.NotificationsFragment
import com.beltetia.ui.view.opportunities.selectionProcess.ShowcaseYourselfValuePropositionFragment
import com.beltetia.ui.view.partner.PartnerChannelFragment
import com.beltetia.ui.view.postcard.genericpostcardsview.EmptyParams
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsParams
import com.beltetia.ui.view.profile.ProfileMainFragment
import com.beltetia.ui.view.profile.connections.profileviews.ProfileViewsParams
import com.beltetia.ui.view.profile.connections.profileviews.ProfileViewsType
import com.beltetia.ui.view.search.SearchFragment
import com.beltetia.ui.view.shortlist.ShortlistFilterParams
import com.beltetia.ui.view.shortlist.ShortlistParams
import com.beltetia.ui.view.skills.gallery.SkillsGalleryFragment
import com.beltetia.ui.view.skills.overview.SkillsOverviewFragment
import com.beltetia.ui.view.team.TeamMainParams
import com.beltetia.ui.view.team.peerassessment.PeerAssessmentParams

import kotlin.jvm.JvmStatic

object DeepLinkIntents {
    /**
     * Opens the web view for the url extra. The full link arrives as deep_link_uri, and only its
     * fragment is taken from it: a url value of help/page with a link ending in #faq becomes
     * help/page#faq.
     */
    @JvmStatic
    @AppDeepLink("/web/")
    fun webView(context: Context, extras: Bundle): Intent {
        val deepLink = extras.getString("deep_link_uri")
        var url = extras.getString("url")
        // Without deep_link_uri, or when that link has no fragment, url passes through unchanged.
        if (deepLink != null) {
            // Carry the fragment part of the deep link over to the target url
            Uri.parse(deepLink).fragment?.let { fragment ->
                url = "$url#$fragment"
            }
        }
        return TargetFragment.newIntent(TargetFragment.WebView(url), context, extras)
    }

    /**
     * Opens notifications, optionally carrying a highlight-request invite built from match_id and
     * requester_user_id.
     */
    @JvmStatic
    @AppDeepLink("/notifications")
    fun notifications(context: Context, extras: Bundle): Intent {
        // The pair is built match id first, but HighlightRequestInviteInfo takes the requester id
        // first, so the lambda swaps the order. Keep both sides in step when editing either one.
        val info = (extras.getString("match_id") to extras.getString("requester_user_id")).letNotNull { matchId, userId ->
            HighlightRequestInviteInfo(userId, matchId)
        }
        // Unlike the TargetFragment.newIntent builders, this call does not pass the extras Bundle
        // on. Only the resolved source reaches the activity.
        return FragmentContainerActivity.newIntent(
            context,
            TargetFragment.Notifications(
                NotificationsFragment.Params(info)
            ),
            extras.sourceOrDeeplink()
        )
    }

    /**
     * Opens the highlight-user-skills screen with no parameters of its own; the extras are
     * forwarded unchanged.
     */
    @JvmStatic
    @AppDeepLink("/select_user_skills")
    fun selectUserSkills(context: Context, extras: Bundle): Intent {
        return TargetFragment.newIntent(TargetFragment.HighlightUserSkills, context, extras)
    }

    /**
     * Opens the team screen for the team_slug captured from the path. The slug stays nullable and
     * is not checked here.
     */
    @JvmStatic
    @AppDeepLink("/teams/{team_slug}")
    fun team(context: Context, extras: Bundle): Intent {
        return TargetFragment.newIntent(
            TargetFragment.Team(
                TeamMainParams.Team(
                    teamSlug = extras.getString("team_slug"),
                    source = extras.sourceOrDeeplink(),
                )
            ),
            context,
            extras
        )
    }

    /**
     * Same screen as team, but the /me/team path carries no slug, so teamSlug is passed as null
     * explicitly.
     */
    @JvmStatic
    @AppDeepLink("/me/team")
    fun primaryTeam(context: Context, extras: Bundle): Intent {
        return TargetFragment.newIntent(
            TargetFragment.Team(
                TeamMainParams.Team(
                    teamSlug = null,
                    source = extras.sourceOrDeeplink(),
                )
            ),
            context,
            extras
        )
    }

    /**
     * A missing match_id or user_slug becomes an empty string rather than null, so the target
     * always gets non-null ids and must cope with blank ones.
     */
    @JvmStatic
    @AppDeepLink("/capture_match_preview")
    fun matchInviteReceived(context: Context, extras: Bundle): Intent {
        return TargetFragment.newIntent(
            TargetFragment.MatchInviteReceived(
                matchID = extras.getString("match_id") ?: "",
                userSlug = extras.getString("user_slug") ?: "",
            ),
            context,
            extras
        )
    }

    /**
     * Serves two paths with one filtered feed-stories screen. filter_id may be null, and paging
     * then runs without a filter id.
     */
    @JvmStatic
    @AppDeepLink("/filtered_feed_stories", "/post_card_feed_stories")
    fun feedStories(context: Context, extras: Bundle): Intent {
        // Writes presentationContext into the caller's Bundle in place, so anyone still holding
        // that Bundle sees FEED2 afterwards. The Bundle itself is not forwarded below.
        extras.putSerializable("presentationContext", ViewOrigin.FEED2)
        val filterId = extras.getString("filter_id")
        // source is read as a Parcelable Origin and falls back to Origin.DEEPLINK. The same value
        // goes into the params and to the activity, so both report one origin.
        val source = extras.getParcelable<Origin>("source") ?: Origin.DEEPLINK
        return FragmentContainerActivity.newIntent(
            context,
            TargetFragment.FeedStories(
                FeedStoriesParams(
                    pagingSourceType = FeedStoriesPagingSourceType.FeedStories(
                        filterId = filterId,
                    ),
                    presentationContext = ViewOrigin.FEED2,
                    source = source,
                )
            ),
            source,
        )
    }

    /**
     * Like feedStories, but the path id becomes feedStorySlug so the pager is pointed at one
     * story. This variant leaves the incoming Bundle untouched.
     */
    @JvmStatic
    @AppDeepLink("/feed_stories/{id}")
    fun asSingleFeedStory(context: Context, extras: Bundle): Intent {
        val id = extras.getString("id")
        val filterId = extras.getString("filter_id")
        val source = extras.getParcelable<Origin>("source") ?: Origin.DEEPLINK
        return FragmentContainerActivity.newIntent(
            context,
            TargetFragment.FeedStories(
                FeedStoriesParams(
                    pagingSourceType = FeedStoriesPagingSourceType.FeedStories(
                        filterId = filterId,
                        feedStorySlug = id
                    ),
                    presentationContext = ViewOrigin.FEED2,
                    source = source,
                )
            ),
            source,
        )
    }

    /**
     * Hashtag search reuses the feed-stories screen with a Hashtag paging source and the
     * FEED_STORY_SEARCH context. hashtag may be null.
     */
    @JvmStatic
    @AppDeepLink("/feed_stories/search")
    fun asHashtagSearch(context: Context, extras: Bundle): Intent {
        val hashtag = extras.getString("hashtag")
        val source = extras.getParcelable<Origin>("source") ?: Origin.DEEPLINK
        return FragmentContainerActivity.newIntent(
            context,
            TargetFragment.FeedStories(
                FeedStoriesParams(
                    pagingSourceType = FeedStoriesPagingSourceType.Hashtag(hashtag = hashtag),
                    presentationContext = ViewOrigin.FEED_STORY_SEARCH,
                    source = source,
                )
            ),
            source,
        )
    }

    /**
     * Opens one media item inside a gallery-backed feed-stories pager, identified by the path id
     * and an optional gallery_id.
     */
    @JvmStatic
    @AppDeepLink("/media/{id}")
    fun asSingleMediaItem(context: Context, extras: Bundle): Intent {
        // As in feedStories, the incoming Bundle is modified in place and is not passed to the
        // activity.
        extras.putSerializable("presentationContext", ViewOrigin.MEDIA_DETAIL)
        val id = extras.getString("id")
        val galleryId =
            extras.getString("gallery_id")
        // as? binds tighter than ?:. A missing type, or a type value that is not a GalleryTab (a
        // plain string, say), therefore yields GalleryTab.OWNER instead of failing.
        val galleryTab =
            extras.getSerializable("type") as? GalleryInteractor.GalleryTab ?: GalleryInteractor.GalleryTab.OWNER
        val source = extras.getParcelable<Origin>("source") ?: Origin.DEEPLINK

        return FragmentContainerActivity.newIntent(
            context,
            TargetFragment.FeedStories(
                FeedStoriesParams(
                    pagingSourceType = FeedStoriesPagingSourceType.Gallery(
                        galleryType = galleryTab,
                        galleryId = galleryId,
                        mediaItemId = id,
                    ),
                    presentationContext = ViewOrigin.MEDIA_DETAIL,
                    source = source,
                )
            ),
            source,
        )
    }

    /**
     * Generic post-card list whose endpoint path comes from the endpoint extra. An absent endpoint
     * or title becomes an empty string, while type stays nullable.
     */
    @JvmStatic
    @AppDeepLink("/post_cards")
    fun genericPostCards(context: Context, extras: Bundle): Intent {
        val source = extras.sourceOrDeeplink()
        // presentationContext is read as a Parcelable Origin. When it is absent, the generic
        // post-cards context is used.
        val presentationContext = extras.getParcelable<Origin>("presentationContext") ?: ViewOrigin.GENERIC_POST_CARDS_VIEW
        val title = extras.getString("title") ?: ""
        // theme must be stored as a Serializable Theme. Anything else, absence included, gives
        // null through the safe cast.
        val theme: Theme? = extras.getSerializable("theme") as? Theme
        return TargetFragment.newIntent(
            TargetFragment.GenericPostCards(
                PostCardsParams(
                    params = PostCardsParams.Params(
                        source,
                        presentationContext,
                        title,
                        theme = theme,
                    ),
                    page = PostCardsParams.Page(
                        endpoint = PostCardsEndpoint.Generic(endpoint = extras.getString("endpoint") ?: ""),
                        type = extras.getString("type"),
                    ),
                )
            ),
            context, extras
        )
    }

    /**
     * Same extras handling as genericPostCards. The two paths differ only in the endpoint wrapper
     * type, GenericElementCards instead of Generic.
     */
    @JvmStatic
    @AppDeepLink("/cards")
    fun genericCards(context: Context, extras: Bundle): Intent {
        val presentationContext = extras.getParcelable<Origin>("presentationContext") ?: ViewOrigin.GENERIC_POST_CARDS_VIEW
        val title = extras.getString("title") ?: ""
        val theme: Theme? = extras.getSerializable("theme") as? Theme
        return TargetFragment.newIntent(
            TargetFragment.GenericPostCards(
                PostCardsParams(
                    params = PostCardsParams.Params(
                        title = title,
                        source = extras.sourceOrDeeplink(),
                        presentationContext = presentationContext,
                        theme = theme,
                    ),
                    page = PostCardsParams.Page(
                        endpoint = PostCardsEndpoint.GenericElementCards(endpoint = extras.getString("endpoint") ?: ""),
                        type = extras.getString("type"),
                    )
                )
            ),
            context, extras
        )
    }

    /**
     * Opens a club on the team screen through TeamMainParams.Club. The id path value is required,
     * and !! throws NullPointerException if it is absent.
     */
    @JvmStatic
    @AppDeepLink("/clubs/{id}")
    fun clubDetails(context: Context, extras: Bundle): Intent {
        return TargetFragment.newIntent(
            TargetFragment.Team(
                TeamMainParams.Club(
                    clubId = extras.getString("id")!!,
                    source = extras.sourceOrDeeplink(),
                )
            ),
            context,
            extras
        )
    }

    /**
     * Lists a club's teams with optional gender, season filter and country filters. The club id is
     * required.
     */
    @JvmStatic
    @AppDeepLink("/clubs/{id}/teams")
    fun clubTeams(context: Context, extras: Bundle): Intent {
        // gender is upper-cased and passed to Gender.valueOf, which throws
        // IllegalArgumentException for a name that matches no constant. countryId accepts only
        // positive integers: "42" gives 42, while "0", "-3" or "abc" give null.
        return TargetFragment.newIntent(
            TargetFragment.ClubTeams(
                ClubTeamsFragment.Params(
                    clubId = extras.getString("id")!!,
                    gender = extras.getString("gender")?.uppercase()?.let { Gender.valueOf(it) },
                    seasonFilterName = extras.getString("team_season_filter_option_name"),
                    countryId = extras.getString("country_id")
                        ?.toIntOrNull()
                        ?.takeIf { it > 0 },
                    source = extras.sourceOrDeeplink(),
                )
            ),
            context,
            extras
        )
    }

    /**
     * Same positive-integer country rule as clubTeams. The club id is required, and no gender
     * filter is read.
     */
    @JvmStatic
    @AppDeepLink("/clubs/{id}/members")
    fun clubMembers(context: Context, extras: Bundle): Intent {
        return TargetFragment.newIntent(
            TargetFragment.ClubMembers(
                ClubMembersFragment.Params(
                    clubId = extras.getString("id")!!,
                    countryId = extras.getString("country_id")
                        ?.toIntOrNull()
                        ?.takeIf { it > 0 },
                    source = extras.sourceOrDeeplink(),
                )
            ),
            context,
            extras
        )
    }

    /**
     * Peer assessment for one match. match_slug is a required path value enforced by !!.
     */
    @JvmStatic
    @AppDeepLink("/matches/{match_slug}/match_team_assessments")
    fun matchAssessment(context: Context, extras: Bundle): Intent {
        return TargetFragment.newIntent(
            TargetFragment.PeerAssessment(
                PeerAssessmentParams.Match(
                    matchSlug = extras.getString("match_slug")!!,
                    source = extras.sourceOrDeeplink(),
                )
            ),
            context,
            extras
        )
    }

    /**
     * Peer assessment for a team rather than a match. team_slug is required.
     */
    @JvmStatic
    @AppDeepLink("/teams/{team_slug}/peer_assessments")
    fun peerAssessment(context: Context, extras: Bundle): Intent {
        return TargetFragment.newIntent(
            TargetFragment.PeerAssessment(
                PeerAssessmentParams.Team(
                    teamSlug = extras.getString("team_slug")!!,
                    source = extras.sourceOrDeeplink(),
                )
            ),
            context,
            extras
        )
    }

    /**
     * Two path shapes open one profile screen, always outside the main navigation. userSlug may be
     * null.
     */
    @JvmStatic
    @AppDeepLink("/users/{user_slug}", "/players/{user_slug}")
    fun userProfile(context: Context, extras: Bundle): Intent {
        val userSlug = extras.getString("user_slug")

        // role_type is upper-cased before UserRole.Type.valueOf, so lower-case values match
        // upper-case constant names. An unknown name throws IllegalArgumentException, while an
        // absent one leaves roleHint null.
        val defaultRoleType = extras.getString("role_type")?.let { UserRole.Type.valueOf(it.uppercase()) }

        return TargetFragment.newIntent(
            TargetFragment.UserProfile(
                ProfileMainFragment.Params(
                    userSlug = userSlug,
                    roleHint = defaultRoleType,
                    showingInMainNavigation = false,
                    source = extras.sourceOrDeeplink(),
                )
            ),
            context,
            extras
        )
    }

    /**
     * Opens the membership welcome screen, with only the resolved source.
     */
    @JvmStatic
    @AppDeepLink("/welcome_to_beltetia_united")
    fun welcomeMember(context: Context, extras: Bundle): Intent {
        return TargetFragment.newIntent(
            TargetFragment.WelcomeMembership(
                WelcomeMemberFragment.Params(source = extras.sourceOrDeeplink())
            ),
            context,
            extras
        )
    }

    /**
     * Both paths open the same membership management screen.
     */
    @JvmStatic
    @AppDeepLink("/manage_membership", "/manage_supporters")
    fun manageMembership(context: Context, extras: Bundle): Intent {
        return TargetFragment.newIntent(
            TargetFragment.ManageMembership(
                ManageMembershipFragment.Params(source = extras.sourceOrDeeplink())
            ),
            context,
            extras
        )
    }

    /**
     * Both the channel slug and show_id are required path values, and each throws through !! when
     * absent.
     */
    @JvmStatic
    @AppDeepLink("/original_channels/{slug}/shows/{show_id}")
    fun showPlaylist(context: Context, extras: Bundle): Intent {
        return TargetFragment.newIntent(
            TargetFragment.ShowPlaylist(
                ShowPlaylistFragment.Params(
                    partnerChannelSlug = extras.getString("slug")!!,
                    showId = extras.getString("show_id")!!,
                )
            ),
            context,
            extras
        )
    }

    /**
     * Uses the lambda overload of FragmentContainerActivity.newIntent and fixes the origin to
     * Origin.DEEPLINK instead of reading a source from extras.
     */
    @JvmStatic
    @AppDeepLink("/core_channels/{slug}")
    fun coreChannel(context: Context, extras: Bundle): Intent {
        return FragmentContainerActivity.newIntent(context, extras) {
            // A missing slug becomes "-" and a missing gallery_id an empty string, so the params
            // never hold null.
            TargetFragment.CoreChannel(
                CoreChannelParams(
                    extras.getString("slug") ?: "-",
                    extras.getString("gallery_id") ?: "",
                    Origin.DEEPLINK,
                )
            )
        }
    }

    /**
     * Opponent report as post cards for a pair of team slugs, each defaulting to an empty string.
     * No title is set here, and the context is fixed to OPPONENT_REPORT.
     */
    @JvmStatic
    @AppDeepLink("/opponent_report/post_cards")
    fun opponentReport(context: Context, extras: Bundle): Intent {
        return TargetFragment.newIntent(
            TargetFragment.OpponentReport(
                PostCardsParams(
                    params = PostCardsParams.Params(
                        source = extras.sourceOrDeeplink(),
                        presentationContext = ViewOrigin.OPPONENT_REPORT,
                    ),
                    page = PostCardsParams.Page(
                        endpoint = PostCardsEndpoint.OpponentReport(
                            ownTeamSlug = extras.getString("own_team_slug") ?: "",
                            opponentTeamSlug = extras.getString("opponent_team_slug") ?: ""
                        ),
                    )
                )
            ),
            context,
            extras
        )
    }

    /**
     * Career overview as generic element cards whose endpoint is derived from the deep link
     * itself.
     */
    @JvmStatic
    @AppDeepLink(
        "/users_career_overview/{user_slug}"
    )
    fun careerOverview(context: Context, extras: Bundle): Intent {
        // type only selects the tracking label. Exactly "coach" gives Coach; anything else,
        // absence included, gives Player, and the comparison is case-sensitive.
        val roleType = extras.getString("type")

        // An absent user_slug becomes the literal "missing" inside the endpoint path.
        val userSlug = extras.getString("user_slug") ?: "missing"
        val deepLinkUri = extras.getString("deep_link_uri")?.let { Uri.parse(it) }

        // Clearing scheme and authority and replacing the path turns the link into a relative
        // reference that keeps its query and fragment: /users_career_overview/abc?season=1 becomes
        // users/abc/career/cards?season=1. Without deep_link_uri the endpoint is "missing".
        val url = deepLinkUri?.buildUpon()
            ?.authority(null)
            ?.scheme(null)
            ?.path("users/$userSlug/career/cards")
            ?.build()
            ?.toString()
            ?: "missing"

        // Tracking fires while the intent is being built, so each call records a shown event
        // whether or not the intent is later started.
        Tracker.careerOverviewShown(
            source = extras.sourceOrDeeplink(),
            type = when (roleType) {
                "coach" -> "Coach"
                else -> "Player"
            }
        )

        // The title comes from a string resource resolved with the given context;
        // presentationContext is left unset.
        return TargetFragment.newIntent(
            TargetFragment.GenericPostCards(
                PostCardsParams(
                    PostCardsParams.Params(
                        source = extras.sourceOrDeeplink(),
                        title = R.string.career_overview_title.stringRes(context),
                    ),

                    PostCardsParams.Page(
                        endpoint = PostCardsEndpoint.GenericElementCards(
                            endpoint = url,
                        ),
                    )
                )
            ),
            context,
            extras
        )
    }

    /**
     * Opens explore with only the resolved source.
     */
    @JvmStatic
    @AppDeepLink("/explore")
    fun explore(context: Context, extras: Bundle): Intent {
        return TargetFragment.newIntent(
            TargetFragment.Explore(
                SourceParams(source = extras.sourceOrDeeplink())
            ),
            context,
            extras
        )
    }

    /**
     * Opens the user's leaderboards with only the resolved source.
     */
    @JvmStatic
    @AppDeepLink("/me/my_leaderboards")
    fun leaderboard(context: Context, extras: Bundle): Intent {
        return TargetFragment.newIntent(
            TargetFragment.Leaderboard(
                LeaderboardParams(extras.sourceOrDeeplink())
            ),
            context,
            extras
        )
    }

    /**
     * Opens the journey task list with only the resolved source.
     */
    @JvmStatic
    @AppDeepLink("/me/my_task_list")
    fun myJourney(context: Context, extras: Bundle): Intent {
        return TargetFragment.newIntent(
            TargetFragment.JourneyTasks(
                JourneyTasksParams(extras.sourceOrDeeplink())
            ),
            context,
            extras
        )
    }

    /**
     * Three shortlist tabs, month, event and featured, are passed in that order and share one
     * country id. Each tab's type is that ShortlistType's trackingName.
     */
    @JvmStatic
    @AppDeepLink("/shortlists")
    fun shortlists(context: Context, extras: Bundle): Intent {
        // Integer.parseInt needs a plain decimal string, so "12" gives 12 and a non-numeric value
        // throws NumberFormatException. Absence gives 0, unlike the null that the toIntOrNull
        // filters elsewhere in this object produce.
        val countryId = extras.getString("country_id")?.let { Integer.parseInt(it) } ?: 0
        return TargetFragment.newIntent(
            TargetFragment.GenericPostCards(
                PostCardsParams(
                    PostCardsParams.Params(
                        source = extras.sourceOrDeeplink(),
                        presentationContext = ViewOrigin.SHORTLISTS,
                        title = R.string.shortlist_cards_screen_title.stringRes(context),
                    ),
                    PostCardsParams.Page(
                        endpoint = PostCardsEndpoint.Shortlists(
                            countryId = countryId,
                            type = ShortlistType.MONTH,
                        ),
                        tabTitle = R.string.tabbar_monthly.stringRes(context),
                        type = ShortlistType.MONTH.trackingName,
                    ),
                    PostCardsParams.Page(
                        endpoint = PostCardsEndpoint.Shortlists(
                            countryId = countryId,
                            type = ShortlistType.EVENT,
                        ),
                        tabTitle = R.string.tabbar_events.stringRes(context),
                        type = ShortlistType.EVENT.trackingName,
                    ),
                    PostCardsParams.Page(
                        endpoint = PostCardsEndpoint.Shortlists(
                            countryId = countryId,
                            type = ShortlistType.FEATURED,
                        ),
                        tabTitle = R.string.tabbar_featured.stringRes(context),
                        type = ShortlistType.FEATURED.trackingName,
                    ),
                )
            ),
            context,
            extras
        )
    }

    /**
     * Partner-channel event measurements for a user. user_slug is required.
     */
    @JvmStatic
    @AppDeepLink("/users/{user_slug}/partner_channel_event_measurements")
    fun partnerChannelEventMeasurements(context: Context, extras: Bundle): Intent {
        return TargetFragment.newIntent(
            TargetFragment.EventMeasurements(
                EventMeasurementsParams(
                    userSlug = extras.getString("user_slug")!!,
                    source = extras.sourceOrDeeplink(),
                )
            ),
            context,
            extras
        )
    }

    /**
     * Original channel as post cards. As in coreChannel, slug defaults to "-", and country_id
     * follows the positive-integer rule, so anything else becomes null.
     */
    @JvmStatic
    @AppDeepLink("/original_channels/{slug}")
    fun originalChannel(context: Context, extras: Bundle): Intent {
        return TargetFragment.newIntent(
            TargetFragment.GenericPostCards(
                PostCardsParams(
                    params = PostCardsParams.Params(
                        source = extras.sourceOrDeeplink(),
                        presentationContext = ViewOrigin.ORIGINAL_CHANNEL,
                        title = R.string.original_channel_title.stringRes(context),
                    ),
                    page = PostCardsParams.Page(
                        endpoint = PostCardsEndpoint.OriginalChannel(
                            slug = extras.getString("slug") ?: "-",
                            countryId = extras.getString("country_id")
                                ?.toIntOrNull()
                                ?.takeIf { it > 0 },
                        )
                    )
                )
            ),
            context,
            extras
        )
    }

    /**
     * Event details for a partner channel. Both the channel slug and the event id are required.
     */
    @JvmStatic
    @AppDeepLink("/partner_channels/{slug}/events/{id}")
    fun eventDetails(context: Context, extras: Bundle ): Intent {
        return TargetFragment.newIntent(
            TargetFragment.EventDetails(
                EventDetailsParams(
                    partnerChannelSlug = extras.getString("slug")!!,
                    eventId = extras.getString("id")!!,
                    source = extras.sourceOrDeeplink(),
                )
            ),
            context,
            extras
        )
    }

    /**
     * Partner events as two tabs, live_events and past_events, for the same partner slug. The slug
     * is read and checked with !! once per tab. The live tab's empty state has a subtitle; the
     * past tab's does not.
     */
    @JvmStatic
    @AppDeepLink("/partner_channels/{slug}/all_events/post_cards")
    fun events(context: Context, extras: Bundle ): Intent {
        return TargetFragment.newIntent(
            TargetFragment.GenericPostCards(
                PostCardsParams(
                    PostCardsParams.Params(
                        source = extras.sourceOrDeeplink(),
                        title = R.string.tabbar_events.stringRes(context),
                    ),
                    PostCardsParams.Page(
                        endpoint = PostCardsEndpoint.PartnerEvent(
                            partnerChannelSlug = extras.getString("slug")!!,
                            type = "live_events",
                        ),
                        emptyParams = EmptyParams(
                            title = R.string.partner_events_live_empty_title,
                            subtitle = R.string.partner_events_live_empty_subtitle,
                            48,
                        ),
                        tabTitle = R.string.events_screen_live_events_tab_title.stringRes(context),
                    ),
                    PostCardsParams.Page(
                        endpoint = PostCardsEndpoint.PartnerEvent(
                            partnerChannelSlug = extras.getString("slug")!!,
                            type = "past_events",
                        ),
                        emptyParams = EmptyParams(
                            title = R.string.partner_events_past_empty_title,
                            subtitle = null,
                            48,
                        ),
                        tabTitle = R.string.events_screen_past_events_tab_title.stringRes(context),
                    ),
                )
            ),
            context,
            extras
        )
    }

    /**
     * Two path shapes resolve to one team-matches list. team_slug defaults to an empty string, and
     * no title or context is set.
     */
    @JvmStatic
    @AppDeepLink("/team_matches/{team_slug}", "/teams/{team_slug}/matches")
    fun teamMatches(context: Context, extras: Bundle): Intent {
        return TargetFragment.newIntent(
            TargetFragment.GenericPostCards(
                PostCardsParams(
                    params = PostCardsParams.Params(
                        source = extras.sourceOrDeeplink(),
                    ),
                    page = PostCardsParams.Page(
                        endpoint = PostCardsEndpoint.TeamMatches(
                            teamSlug = extras.getString("team_slug") ?: "",
                        )
                    )
                )
            ),
            context, extras
        )
    }

    /**
     * The pattern declares suggested_type and new_follower_slug as query values, but only
     * new_follower_slug is read here, and it may be null.
     */
    @JvmStatic
    @AppDeepLink("/search?suggested_type={suggested_type}&new_follower_slug={new_follower_slug}")
    fun search(context: Context, extras: Bundle ): Intent {
        return TargetFragment.newIntent(
            TargetFragment.Search(
                SearchFragment.Params(
                    source = extras.sourceOrDeeplink(),
                    newFollowerSlug = extras.getString("new_follower_slug")
                )
            ),
            context,
            extras
        )
    }

    /**
     * Opens a single shortlist by required id, with optional gender, age-group filter name and
     * shortlist type.
     */
    @JvmStatic
    @AppDeepLink("/shortlists/{id}")
    fun shortlist(context: Context, extras: Bundle ): Intent {
        return TargetFragment.newIntent(
            TargetFragment.Shortlist(
                ShortlistParams(
                    id = extras.getString("id")!!,
                    filter = ShortlistFilterParams(
                        gender = extras.getString("gender")?.let {
                            // Unlike clubTeams, a gender name that matches no constant is caught
                            // here and becomes null instead of aborting intent creation.
                            try {
                                Gender.valueOf(it.uppercase())
                            } catch (exc: Exception) {
                                null
                            }
                        },
                        filterName = extras.getString("standardized_age_group_name")
                    ),
                    shortlistType = extras.getString("shortlist_type")?.let {
                        // The same tolerant parse applies to shortlist_type: "month" upper-cases
                        // to MONTH, and an unknown value gives null.
                        try {
                            ShortlistType.valueOf(it.uppercase())
                        } catch (exc: Exception) {
                            null
                        }
                    },
                    source = extras.sourceOrDeeplink(),
                )
            ),
            context, extras
        )
    }

    /**
     * Task-completed celebration. name is required, next_zone_name is optional, and points follow
     * the same parseInt rule as shortlists, defaulting to 0 when absent.
     */
    @JvmStatic
    @AppDeepLink("/me/my_completed_task")
    fun journeyTaskAchievement(context: Context, extras: Bundle): Intent {
        return TargetFragment.newIntent(
            TargetFragment.JourneyTaskAchievement(
                JourneyTaskAchievementParams(
                    type = JourneyTaskAchievementParams.Type.TASK,
                    points = extras.getString("points")?.let { Integer.parseInt(it) } ?: 0,
                    taskName = extras.getString("name")!!,
                    zoneName = extras.getString("next_zone_name"),
                    source = extras.sourceOrDeeplink(),
                )
            ),
            context,
            extras
        )
    }

    /**
     * Level-up celebration. taskName is null, and zone_name (not next_zone_name) is required.
     */
    @JvmStatic
    @AppDeepLink("/me/my_completed_level")
    fun journeyLevelUpAchievement(context: Context, extras: Bundle): Intent {
        return TargetFragment.newIntent(
            TargetFragment.JourneyTaskAchievement(
                JourneyTaskAchievementParams(
                    type = JourneyTaskAchievementParams.Type.LEVEL_UP,
                    points = extras.getString("points")?.let { Integer.parseInt(it) } ?: 0,
                    taskName = null,
                    zoneName = extras.getString("zone_name")!!,
                    source = extras.sourceOrDeeplink(),
                )
            ),
            context,
            extras
        )
    }

    /**
     * Scouts list for the journey, built with only the resolved source.
     */
    @JvmStatic
    @AppDeepLink("/my_journey_scouts")
    fun journeyScouts(context: Context, extras: Bundle): Intent {
        return TargetFragment.newIntent(
            TargetFragment.FollowableList(
                FollowableListParams.JourneyScouts(
                    source = extras.sourceOrDeeplink(),
                )
            ),
            context,
            extras
        )
    }

    /**
     * Partner channel screen. slug is a required path value.
     */
    @JvmStatic
    @AppDeepLink("/partner_channels/{slug}")
    fun partnerChannel(context: Context, extras: Bundle): Intent {
        return TargetFragment.newIntent(
            TargetFragment.PartnerChannel(
                PartnerChannelFragment.Params(
                    slug = extras.getString("slug")!!,
                    source = extras.sourceOrDeeplink(),
                )
            ),
            context,
            extras
        )
    }

    /**
     * slug is required and is the only extra that feeds the params. The presentation and origin
     * values are fixed, and no source is read through sourceOrDeeplink here.
     */
    @JvmStatic
    @AppDeepLink("/partner_channel_stories/{slug}")
    fun partnerChannelStories(context: Context, extras: Bundle): Intent {
        val slug = extras.getString("slug")!!
        return TargetFragment.newIntent(
            TargetFragment.FeedStories(
                FeedStoriesParams(
                    FeedStoriesPagingSourceType.StoriesChannel(slug),
                    FeedStoriesPresentationType.STORIES,
                    ViewOrigin.MEDIA_DETAIL,
                    ViewOrigin.BELTETIA_UNITED,
                )
            ),
            context,
            extras
        )
    }

    @JvmStatic
    @AppDeepLink("/partner_channels/{partner_slug}/scouts")
    fun partnerScouts(context: Context, extras: Bundle): Intent {
        // A missing partner_slug throws a RuntimeException with a message, rather than the bare
        // NullPointerException that !! gives elsewhere.
        val partnerSlug =
            extras.getString("partner_slug") ?: throw RuntimeException("Invalid partner_slug.")
        return TargetFragment.newIntent(
            TargetFragment.FollowableList(FollowableListParams.PartnerScouts(
                partnerSlug = partnerSlug,
                source = extras.sourceOrDeeplink()
            )),
            context, extras
        )
    }

    /**
     * Answers a request to become a supporter. user_slug defaults to an empty string.
     */
    @JvmStatic
    @AppDeepLink("/answer_request_to_become_a_supporter?user_slug={user_slug}")
    fun answerRequestToBecomeSupporter(context: Context, extras: Bundle): Intent = TargetFragment.newIntent(
        TargetFragment.AnswerSupporterRequest(
            supporterSlug = extras.getString("user_slug") ?: "",
            supportRequestType = SupportConnection.SupportRequestType.ACCEPT_REQUEST_TO_BECOME_SUPPORTER,
        ),
        context,
        extras,
    )

    /**
     * Same screen and slug handling as answerRequestToBecomeSupporter; only the SupportRequestType
     * differs.
     */
    @JvmStatic
    @AppDeepLink("/accept_a_supporter?user_slug={user_slug}")
    fun answerSupporterRequest(context: Context, extras: Bundle): Intent = TargetFragment.newIntent(
        TargetFragment.AnswerSupporterRequest(
            supporterSlug = extras.getString("user_slug") ?: "",
            supportRequestType = SupportConnection.SupportRequestType.ACCEPT_SUPPORTER_REQUEST,
        ),
        context,
        extras,
    )

    /**
     * A value proposition opened from a link hides the next button.
     */
    @JvmStatic
    @AppDeepLink("/showcase_yourself_value_proposition")
    fun showcaseValueProposition(context: Context, extras: Bundle): Intent = TargetFragment.newIntent(
        TargetFragment.ShowcaseYourselfValueProposition(
            ShowcaseYourselfValuePropositionFragment.Params(
                showNextButton = false,
                source = extras.sourceOrDeeplink(),
            )
        ),
        context,
        extras,
    )

    /**
     * Profile views page. Of the three view-list links, this is the only one that passes a
     * user_slug, which may be null.
     */
    @JvmStatic
    @AppDeepLink("/me/profile_views")
    fun profileViews(context: Context, extras: Bundle): Intent = TargetFragment.newIntent(
        TargetFragment.ProfileViews(
            ProfileViewsParams(
                page = ProfileViewsType.PROFILE,
                userSlug = extras.getString("user_slug"),
                source = extras.sourceOrDeeplink()
            )
        ),
        context,
        extras,
    )
    /**
     * Watchlist page of the same views screen, without a user slug.
     */
    @JvmStatic
    @AppDeepLink("/me/shortlist_views")
    fun shortlistViews(context: Context, extras: Bundle): Intent = TargetFragment.newIntent(
        TargetFragment.ProfileViews(
            ProfileViewsParams(
                page = ProfileViewsType.WATCHLIST,
                source = extras.sourceOrDeeplink()
            )
        ),
        context,
        extras,
    )
    /**
     * Partner page of the same views screen, without a user slug.
     */
    @JvmStatic
    @AppDeepLink("/me/partner_channel_views")
    fun partnerChannelViews(context: Context, extras: Bundle): Intent = TargetFragment.newIntent(
        TargetFragment.ProfileViews(
            ProfileViewsParams(
                page = ProfileViewsType.PARTNER,
                source = extras.sourceOrDeeplink()
            )
        ),
        context,
        extras,
    )

    /**
     * match_id defaults to an empty string.
     */
    @JvmStatic
    @AppDeepLink("/request_highlights")
    fun requestHighlights(context: Context, extras: Bundle): Intent = TargetFragment.newIntent(
        TargetFragment.InviteOverview(
            matchID = extras.getString("match_id") ?: ""
        ),
        context,
        extras,
    )

    /**
     * Two link paths, this one and supporterFindPlayer, open the same SupporterFindPlayer screen
     * with no parameters.
     */
    @JvmStatic
    @AppDeepLink("/search_players_to_support")
    fun supportPlayer(context: Context, extras: Bundle): Intent = TargetFragment.newIntent(
        TargetFragment.SupporterFindPlayer,
        context,
        extras,
    )

    @JvmStatic
    @AppDeepLink(
        "/support_player_search",
    )
    fun supporterFindPlayer(context: Context, extras: Bundle): Intent = TargetFragment.newIntent(
        TargetFragment.SupporterFindPlayer,
        context,
        extras,
    )

    /**
     * A missing user_skill_id gives -1L, but a present non-numeric one throws
     * NumberFormatException from toLong. The return type is inferred from newIntent.
     */
    @JvmStatic
    @AppDeepLink("/user_skills/{user_skill_id}/gallery")
    fun skillsGallery(context: Context, extras: Bundle) = TargetFragment.newIntent(
        targetFragment = TargetFragment.SkillsGallery(
            SkillsGalleryFragment.Params(
                userSkillId = extras.getString("user_skill_id")?.toLong() ?: -1L,
                source = extras.sourceOrDeeplink(),
            )
        ),
        context,
        extras,
    )

    /**
     * user_slug may be null.
     */
    @JvmStatic
    @AppDeepLink("/users/{user_slug}/skills")
    fun skillsOverview(context: Context, extras: Bundle): Intent = TargetFragment.newIntent(
        TargetFragment.SkillsOverview(
            SkillsOverviewFragment.Params(
                userSlug = extras.getString("user_slug"),
                source = extras.sourceOrDeeplink(),
            )
        ),
        context,
        extras,
    )

    /**
     * gallery_id defaults to an empty string. selected_skill_id goes through toIntOrNull, so an
     * absent or non-numeric value gives -1 without throwing.
     */
    @JvmStatic
    @AppDeepLink("/select_uploaded_video?gallery_id={gallery_id}&selected_skill_id={selected_skill_id}")
    fun selectVideo(context: Context, extras: Bundle): Intent = TargetFragment.newIntent(
        targetFragment = TargetFragment.SelectVideo(
            galleryId = extras.getString("gallery_id") ?: "",
            skillId = extras.getString("selected_skill_id")?.toIntOrNull() ?: -1
        ),
        context,
        extras,
    )

    /**
     * One link opens either the bio editor for one category or the bio overview, depending on
     * type.
     */
    @JvmStatic
    @AppDeepLink("/me/bio/edit")
    fun bio(context: Context, extras: Bundle): Intent {
        val source = extras.sourceOrDeeplink()
        // type is upper-cased and matched against BioCategory. An unknown or absent value gives
        // null rather than an exception.
        val bioCategory = extras.getString("type")
            ?.let { type ->
                try {
                    BioCategory.valueOf(type.uppercase())
                } catch (e: Exception) {
                    null
                }
            }

        // A recognised category opens the editor, where getBoolean yields false when
        // requires_update is absent. Otherwise the overview opens with only the source.
        val targetFragment = if (bioCategory != null) {
            TargetFragment.EditBio(
                EditBioFragment.Params(
                    bioCategory = bioCategory,
                    requiresUpdate = extras.getBoolean("requires_update"),
                    source = source,
                )
            )
        } else {
            TargetFragment.BioOverview(
                BioOverviewFragment.Params(
                    source = source,
                )
            )
        }

        return TargetFragment.newIntent(
            targetFragment = targetFragment,
            context = context,
            extras = extras
        )
    }
}
