/*
 * Turns user actions and screen displays into named analytics events by adding extension functions
 * to Tracker, plus a few plain functions that take the tracker as an argument. Most functions
 * build a few properties with property(...) or PropertyPair, or pass domain values such as Origin,
 * Gender or a media type directly, and call track once. Feed stories, media items, invites and
 * feed posts share helper builders (getFeedStoryTrackingProperties,
 * getMediaItemTrackingProperties, trackingProperties, FeedPost.type), so the same events carry the
 * same property sets. The functions keep no state of their own and can be called in any order.
 */
package com.beltetia.ui

import android.text.TextUtils

import androidx.annotation.IdRes

import com.beltetia.domain.interactor.CreatePost
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.brands.BrandImpression
import com.beltetia.domain.models.events.Event
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.models.feedposts.FeedPostReactions
import com.beltetia.domain.models.feedstories.FeedStory
import com.beltetia.domain.models.feedstories.MediaFeedStory
import com.beltetia.domain.models.invite.HighlightRequestInviteInfo
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.media.StoriesChannel
import com.beltetia.domain.models.opportunities.OpportunitiesHeader
import com.beltetia.domain.models.opportunities.PromotedContent
import com.beltetia.domain.models.partner.Partner
import com.beltetia.domain.models.partner.PartnerChannel
import com.beltetia.domain.models.requesthighlight.NewRequestHighlight
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.share.ShareMethod
import com.beltetia.domain.models.staticdata.AgeGroup
import com.beltetia.domain.models.staticdata.CountryState
import com.beltetia.domain.models.staticdata.Formation
import com.beltetia.domain.models.staticdata.Position
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.isConnected
import com.beltetia.domain.models.user.isSameAs
import com.beltetia.domain.utils.TrackerHelper
import com.beltetia.domain.models.postcard.Top3PlayersPostCard
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty
import com.beltetia.domain.utils.analytics.events.PropertyPair
import com.beltetia.domain.utils.analytics.properties.StringTrackableProperty
import com.beltetia.lib.extension.android.capitalize
import com.beltetia.lib.extension.capitalize
import com.beltetia.lib.extension.sAndNull
import com.beltetia.lib.extension.then
import com.beltetia.ui.model.support.SupportOption
import com.beltetia.ui.view.billing.BillingState
import com.beltetia.ui.view.clapping.ClappingView
import com.beltetia.ui.view.feedstories.feedstoryviews.LikeView
import com.beltetia.ui.view.onboarding.edufinal.OnboardingFinalEducationalType
import com.beltetia.ui.view.play.MatchUiModel
import com.beltetia.ui.view.widget.BeltetiaVideoPlayerView
import com.beltetia.ui.view.widget.CounterFab

import java.util.Date

/**
 * The role is sent as its trackingName string; the accept, accepted and declined support-request
 * events all use this same ROLE property.
 */
fun Tracker.acceptSupporterRequestShown(currentUserRole: UserRole.Type) {
    track("Accept support request shown", property(Property.ROLE, currentUserRole.trackingName))
}

fun Tracker.acceptedSupportRequest(currentUserRole: UserRole.Type) {
    track("Accepted support request", property(Property.ROLE, currentUserRole.trackingName))
}

/**
 * Maps the tapped menu action to a CATEGORY value; any action id other than these three gives a
 * null value, but the event is still tracked.
 */
fun Tracker.activityViewLineupEditButtonTapped(@IdRes actionId: Int) {
    track(
        eventName = "Activity view lineup edit button tapped",
        property(
            Property.CATEGORY,
            when (actionId) {
                R.id.action_edit_result -> "change_result"
                R.id.action_edit_match -> "edit_match"
                R.id.action_report_user -> "report_player"
                else -> null
            }
        )
    )
}

/**
 * The uploader slug is null when the media item has no author; the origin is sent under CONTEXT by
 * its trackingName.
 */
fun Tracker.addToHighlightTapped(
    mediaItem: MediaItem,
    context: Origin,
) {
    track(
        eventName = "Add to highlight tapped",
        property(Property.UPLOADER_SLUG, mediaItem.author?.slug),
        property(Property.CONTEXT, context.trackingName)
    )
}

fun Tracker.addToMatchMatchShown(
    currentUser: User,
    matchUser: User?,
    requestedUser: Boolean?
) {
    // Stays null when there is no match user; otherwise it is true only when the current user is a
    // supporter and is connected to that user.
    val connectedUser = matchUser?.let {
        currentUser.isSupporter() && currentUser.isConnected(it)
    }
    track(
        eventName = "Add to a match match shown",
        property(Property.INVITED, requestedUser),
        property(Property.CONNECTED_USER, connectedUser)
    )
}

fun Tracker.addToMatchMatchTapped(currentUser: User, matchUser: User) {
    val isOwnProfile = currentUser.isSameAs(matchUser)
    val isConnected = currentUser.isConnected(matchUser)
    // INVITED is true only when the match user is neither connected to nor the same as the current
    // user. The connected flag goes through then on the supporter check.
    track(
        eventName = "Add to a match match tapped",
        property(Property.INVITED, !isConnected && !isOwnProfile),
        currentUser.isSupporter().then(property(Property.CONNECTED_USER, isConnected))
    )
}

/**
 * The origin is passed to track as a property itself. IMPRESSION is "completed" for a full
 * impression and "started" otherwise, so one brand view can give two events.
 */
fun Tracker.brandImpression(brandImpression: BrandImpression, fullImpression: Boolean, source: Origin) {
    track(
        eventName = "Brand Impression",
        source,
        property(Property.TYPE, brandImpression.type),
        property(Property.CAMPAIGN_ID, brandImpression.campaignId),
        property(Property.CAMPAIGN_NAME, brandImpression.campaignName),
        property(Property.CAMPAIGN_TYPE, brandImpression.campaignType),
        property(Property.MEDIA_TYPE, brandImpression.mediaType?.capitalize()),
        property(Property.MEDIA_ID, brandImpression.mediaId),
        property(Property.IMPRESSION, if(fullImpression) "completed" else "started")
    )
}

/**
 * The three brand placement modal events (CTA tapped, shown, video played) all send only the
 * placement type of the promoted content under TYPE.
 */
fun Tracker.brandPlacementModalCtaTapped(brandPlacementModal: PromotedContent) {
    track(
        eventName = "Brand placement modal CTA tapped",
        property(Property.TYPE, brandPlacementModal.placementType)
    )
}

fun Tracker.brandPlacementModalShown(brandPlacementModal: PromotedContent) {
    track(
        eventName = "Brand placement modal shown",
        property(Property.TYPE, brandPlacementModal.placementType)
    )
}

fun Tracker.brandPlacementModalVideoPlayed(brandPlacementModal: PromotedContent) {
    track(
        eventName = "Brand placement modal video played",
        property(Property.TYPE, brandPlacementModal.placementType)
    )
}

/**
 * The seconds value may be null and is passed to property unchanged.
 */
fun Tracker.captureButtonTapped(seconds: Int?) {
    track(
        eventName = "Capture button tapped",
        property(Property.SECONDS, seconds)
    )
}

/**
 * The tab value is the plural tracking name of the role type, not the singular trackingName used
 * by the support-request events.
 */
fun Tracker.clubMembersShown(roleType: UserRole.Type, source: Origin) {
    track(
        eventName = "Club members shown",
        property(Property.TAB, roleType.trackingNamePlural),
        source
    )
}

/**
 * Gender and the origin are passed to track directly as properties; only the season needs wrapping
 * with property.
 */
fun Tracker.clubTeamsShown(
    gender: Gender,
    season: String?,
    source: Origin
) {
    track(
        eventName = "Club teams shown",
        gender,
        property(Property.SEASON, season),
        source
    )
}

/**
 * The step number is sent as given; the peer assessment event further down uses the same STEP
 * property.
 */
fun Tracker.coachAssessmentSelectPlayerShown(step: Int) {
    track(
        eventName = "Coach assessment select player shown",
        property(Property.STEP, step)
    )
}

fun Tracker.countrySelected(countryCode: String) {
    track(
        eventName = "Country selected",
        property(Property.CODE, countryCode)
    )
}

/**
 * Uses raw string keys through PropertyPair rather than Property constants, and reads every id
 * from the nested requestHighlight.
 */
fun Tracker.debugHighlightRequestInviteCreated(newRequestHighlight: NewRequestHighlight) {
    track(
        eventName = "DEBUG - highlight request invite - created",
            PropertyPair("highlight_request_id", newRequestHighlight.requestHighlight.id),
            PropertyPair("requester_user_id", newRequestHighlight.requestHighlight.requestedUser.id),
            PropertyPair("requested_user_id", newRequestHighlight.requestHighlight.requestedUser.id),
            PropertyPair("match_id", newRequestHighlight.requestHighlight.match.id),
            PropertyPair("new_notification", newRequestHighlight.hasCreatedNewNotification)
    )
}

/**
 * Spreads the invite's shared tracking properties first, then adds the current user's id under a
 * raw key.
 */
fun Tracker.debugHighlightRequestInviteReceived(invite: HighlightRequestInviteInfo, currentUser: User) {
    track(
        eventName = "DEBUG - highlight request invite - received",
        *invite.trackingProperties,
        PropertyPair("current_user_id", currentUser.id)
    )
}

fun Tracker.debugHighlightRequestInviteRequest(invite: HighlightRequestInviteInfo) {
    track(
        eventName = "DEBUG - highlight request invite - request",
        *invite.trackingProperties
    )
}

/**
 * Sent with no properties at all.
 */
fun Tracker.debugHighlightRequestInviteFailed() {
    track(
        eventName = "DEBUG - highlight request invite - failed"
    )
}

fun Tracker.declinedSupportRequest(currentUserRole: UserRole.Type) {
    track("Declined support request", property(Property.ROLE, currentUserRole.trackingName))
}

/**
 * ANSWER is "delete" when the delete choice was tapped and "cancel" otherwise.
 */
fun Tracker.deleteVideoTapped(deleteTapped: Boolean) {
    track(
        eventName = "Delete video tapped",
        property(Property.ANSWER, if (deleteTapped) "delete" else "cancel")
    )
}

/**
 * ACTION is "Expand" or "Collapse" with a capital first letter, and TYPE is the story's content
 * type.
 */
fun Tracker.descriptionExpandedCollapsed(feedStory: FeedStory, expand: Boolean) {
    track(
        eventName = "Description expanded/collapsed",
        property(Property.ACTION, if (expand) "Expand" else "Collapse"),
        property(Property.TYPE, feedStory.contentType)
    )
}

/**
 * The selected position goes in as a property itself, beside the jersey size string.
 */
fun Tracker.eventApplicationContactDetailsShown(selectedPosition: Position, jerseySize: String) {
    track(
        eventName = "Event application contact details shown",
        selectedPosition,
        property(Property.JERSEY, jerseySize)
    )
}

fun Tracker.eventApplicationFormShown(requiredAttributes: Event.RequiredAttributes?) {
    // Combines the parent email and phone number with sAndNull; both sides are null-safe reads, so
    // a null requiredAttributes is allowed here.
    val allFieldsFilled = requiredAttributes?.parentsEmail sAndNull requiredAttributes?.parentsPhoneNumber
    track(
        eventName = "Event application form shown",
        property(Property.PARENT_INFO_FILLED, allFieldsFilled),
        property(Property.AVERAGE_GRADE_FILLED, requiredAttributes?.grade)
    )
}

fun Tracker.eventApplicationPositionSelectionShown(availablePositions: List<Position>) {
    // Positions whose _name is null are dropped by mapNotNull before capitalizing; joinToString
    // uses its default ", " separator, so names a, null and b give two entries, "A, B" style.
    val availablePositionsAsJoinedString = availablePositions.mapNotNull { it._name?.capitalize() }.joinToString()
    track(
        eventName = "Event application position selection shown",
        property(Property.AVAILABLE_POSITIONS, availablePositionsAsJoinedString)
    )
}

fun Tracker.facebookDeclinedNecessaryPermissions(declinedPermissions: List<String>) {
    // An empty list sends no event at all.
    if (declinedPermissions.isEmpty()) return
    // Joins with a comma and space, so ["email", "user_friends"] becomes "email, user_friends".
    val declinedPermissionsJoined = TextUtils.join(", ", declinedPermissions)
    track("Facebook declined necessary permissions",
        TrackerHelper.property(Property.DECLINED_PERMISSIONS, declinedPermissionsJoined))
}

/**
 * Same as the necessary-permissions event above: no event for an empty list, and the list joined
 * with ", " otherwise.
 */
fun Tracker.facebookDeclinedPermissions(declinedPermissions: List<String>) {
    if (declinedPermissions.isEmpty()) return
    val declinedPermissionsJoined = TextUtils.join(", ", declinedPermissions)
    track("Facebook declined permissions",
        TrackerHelper.property(Property.DECLINED_PERMISSIONS, declinedPermissionsJoined))
}

/**
 * NEW_ITEMS_RETRIEVED carries the count of new stories, and the origin is sent by its trackingName
 * under CONTEXT.
 */
fun Tracker.feedPullToRefresh(newStories: Int, source: Origin) {
    track(
        eventName = "Feed pull to refresh",
        property(Property.NEW_ITEMS_RETRIEVED, newStories),
        property(Property.CONTEXT, source.trackingName)
    )
}

/**
 * Can send one of three events: "Story item seen" or "Media item seen" for a media story converted
 * from a media item that has media, and "Feed story seen" for every other story.
 */
fun Tracker.feedStorySeen(feedStory: FeedStory, millisecondsViewed: Long, position: Int, direction: Int) {
    // A zero direction is "None", a positive one "Next" and a negative one "Previous"; for example
    // -1 gives "Previous".
    val swipe = when {
        direction == 0 -> "None"
        direction > 0 -> "Next"
        else -> "Previous"
    }

    val basicTracking = mutableListOf<TrackableProperty>()
    // Integer division truncates, so 2500 ms viewed is sent as 2 seconds and 999 ms as 0.
    basicTracking.add(property(Property.SECONDS_VIEWED, millisecondsViewed / 1000))
    // SWIPE is left out only for a media story that belongs to a stories channel; plain stories
    // and channel-less media stories carry it.
    if(feedStory !is MediaFeedStory || feedStory.storiesChannel == null) {
        basicTracking.add(property(Property.SWIPE, swipe))
    }

    val additionalTracking = mutableListOf<TrackableProperty>()
    // Author details come only from a media story's media item; a missing media item or author
    // adds nothing here.
    if(feedStory is MediaFeedStory) {
        feedStory.media?.let { media ->
            media.author?.let { author ->
                additionalTracking.add(property(Property.UPLOADER_SLUG, author.slug))
                // The author's type is added as a property itself when it is not null.
                author.type?.let { authorType ->
                    additionalTracking.add(authorType)
                }
            }

            // Only converted stories go down this path; a converted story whose media is null
            // skips this whole block and falls through to "Feed story seen".
            if (feedStory.isConvertedFromMediaItem) {
                val storyTracking = mutableListOf<TrackableProperty>()
                feedStory.storiesChannel?.also { storiesChannel ->
                    storyTracking.add(property(Property.PINNED, feedStory.media?.pinned ?: false))
                    storyTracking.add(property(Property.UNSEEN, !feedStory.seen))
                    storyTracking.add(property(Property.CHANNEL, storiesChannel.name))
                    storyTracking.add(property(Property.CTA, media.ctaAction != null))
                    storyTracking.add(property(Property.CHANNEL_TYPE, storiesChannel.channelType?.capitalize()))
                }
                // The same channel check that filled storyTracking picks the name, so "Story item
                // seen" always carries the channel properties and "Media item seen" never does.
                val eventName = if (feedStory.storiesChannel != null) "Story item seen" else "Media item seen"
                track(
                    eventName = eventName,
                    feedStory.source,
                    *media.getMediaItemTrackingProperties(),
                    *basicTracking.toTypedArray(),
                    *additionalTracking.toTypedArray(),
                    *storyTracking.toTypedArray()
                )
                // Returning here keeps a converted media story from also sending "Feed story seen"
                // below.
                return
            }
        }
    }

    // ITEM_RANK is one-based: a story at position 0 is sent as rank 1. For a converted story with
    // no media, getFeedStoryTrackingProperties adds nothing.
    track(
        eventName = "Feed story seen",
        property(Property.ITEM_RANK, position + 1),
        *feedStory.getFeedStoryTrackingProperties(),
        *basicTracking.toTypedArray(),
        *additionalTracking.toTypedArray()
    )
}

fun Tracker.feedStoryTappedToSeeMore(feedStory: FeedStory) {
    track(
        eventName = "Feed story tapped to see more",
        property(Property.TYPE, feedStory.contentType),
        property(Property.FEED_STORY_SLUG, feedStory.feedStorySlug)
    )
}

/**
 * Sends an event only for the two report-player options; any other support option returns before
 * tracking.
 */
fun Tracker.feedbackShown(
    supportOption: SupportOption,
    reportedUserId: String?,
    reportedUserTeamId: String?,
    reportingUserSlug: String?,
    reportedMatchSlug: String?
) {
    val eventName = when (supportOption) {
        SupportOption.REPORT_PLAYER_NOT_A_TEAMMATE -> "Support: Not Teammate feedback shown"
        SupportOption.REPORT_PLAYER_OTHER -> "Support: Other feedback shown"
        else -> return
    }

    track(
        eventName = eventName,
        property(Property.REPORTED_USER_ID, reportedUserId),
        property(Property.REPORTED_USER_TEAM_ID, reportedUserTeamId),
        property(Property.REPORTING_USER_SLUG, reportingUserSlug),
        property(Property.REPORTED_MATCH_SLUG, reportedMatchSlug)
    )
}

/**
 * The id is required while the name may be null; the origin is passed as a property itself.
 */
fun Tracker.galleryShown(id: String, name: String?, source: Origin) {
    track(
        eventName = "Gallery shown",
        property(Property.ID, id),
        property(Property.NAME, name),
        source
    )
}

/**
 * For a media story converted from a media item, this returns the media item's properties, or an
 * empty array when it has no media. Every other story gets its slug and content type.
 */
fun FeedStory.getFeedStoryTrackingProperties(): Array<TrackableProperty> {
    if (this is MediaFeedStory) {
        if (isConvertedFromMediaItem) {
            // apply runs the block only when media is not null, and the return inside it leaves
            // the whole function with the media item's properties.
            media?.apply {
                return getMediaItemTrackingProperties()
            }
            return emptyArray()
        }
    }
    return arrayOf(
        Tracker.property(Property.FEED_STORY_SLUG, feedStorySlug),
        Tracker.property(Property.TYPE, contentType)
    )
}

/**
 * Gives the media item id plus the item's type, which is passed as a property itself.
 */
fun MediaItem.getMediaItemTrackingProperties(): Array<TrackableProperty> {
    return arrayOf(
        Tracker.property(Property.MEDIA_ITEM_ID, id),
        type
    )
}

/**
 * Builds a new array on every read; both debug invite events spread it into their calls.
 */
val HighlightRequestInviteInfo.trackingProperties: Array<TrackableProperty>
    get() = arrayOf(
        PropertyPair("requester_user_id", this.requesterUserId),
        PropertyPair("match_id", this.matchId)
    )

/**
 * The message goes under a raw "message" key ahead of any properties the caller adds to the
 * vararg.
 */
fun Tracker.googleLogin(
    message: String,
    vararg properties: TrackableProperty
) {
    track(
        eventName = "Google Sign In journey",
        PropertyPair("message", message),
        *properties
    )
}

/**
 * The type string is capitalized before sending, and the origin is passed as a property itself.
 */
fun Tracker.laterButtonTapped(type: String, count: Int, source: Origin) {
    track(
        eventName = "Later button tapped",
        property(Property.TYPE, type.capitalize()),
        property(Property.COUNT, count),
        source
    )
}

fun Tracker.leaderboardLevelCompletedShown(level: String?) {
    track(
        eventName = "Leaderboard level completed shown",
        property(Property.LEVEL, level)
    )
}

/**
 * Sends the same five properties as "Leaderboard shown" below; only the event name differs, and
 * any of the values may be null.
 */
fun Tracker.leaderboardLevelShown(
    numberOfPlayers: Int?,
    level: String?,
    position: String?,
    ageGroup: String?,
    source: Origin
) {
    track(
        eventName = "Leaderboard level shown",
        property(Property.NUMBER_OF_PLAYERS, numberOfPlayers),
        property(Property.LEVEL, level),
        property(Property.POSITION, position),
        property(Property.AGE_GROUP, ageGroup),
        source
    )
}

fun Tracker.leaderboardShown(
    numberOfPlayers: Int?,
    level: String?,
    position: String?,
    ageGroup: String?,
    source: Origin
) {
    track(
        eventName = "Leaderboard shown",
        property(Property.NUMBER_OF_PLAYERS, numberOfPlayers),
        property(Property.LEVEL, level),
        property(Property.POSITION, position),
        property(Property.AGE_GROUP, ageGroup),
        source
    )
}

/**
 * TYPE holds the team's isPrimary flag, or null when no team is given.
 */
fun Tracker.leaveTeamCTATapped(team: Team?) {
    track(
        eventName = "Leave team CTA tapped",
        property(Property.TYPE, team?.isPrimary)
    )
}

/**
 * The first operand of ?: reads the media item from the target; if that gives null, the feed story
 * branch of the target is asked instead.
 */
fun Tracker.like(tracking: LikeView.LikeTracking, liked: Boolean) {
    val trackingProperties = tracking.target.or({ it }, { null })?.getMediaItemTrackingProperties()
        ?: tracking.target.second { it.getFeedStoryTrackingProperties() }

    // The two event names differ in capitalization; "item unliked" starts with a lower-case
    // letter. A null property array is replaced by an empty one.
    track(
        eventName = if (liked) "Item liked" else "item unliked",
        property(Property.CONTEXT, tracking.source.trackingName),
        *(trackingProperties ?: emptyArray())
    )
}

/**
 * Ownership of the media item is sent as a boolean under OWN_MEDIA_ITEM, and the media type as a
 * property itself.
 */
fun Tracker.likesShown(mediaItem: MediaItem, isOwner: Boolean, source: Origin) {
    track(
        eventName = "Likes overview shown",
        mediaItem.type,
        property(Property.MEDIA_ITEM_ID, mediaItem.id),
        property(Property.OWN_MEDIA_ITEM, isOwner),
        source
    )
}

fun Tracker.linkTapped(link: String) {
    track(
        eventName = "Link tapped",
        property(Property.LINK, link)
    )
}

fun Tracker.matchDataTapped(feedStory: FeedStory, match: Match) {
    // A converted media story sends its media item's properties (null when media is null, then
    // replaced by an empty array); any other story sends its slug and type.
    val trackingProperties = if ((feedStory as? MediaFeedStory)?.isConvertedFromMediaItem == true)
        feedStory.media?.getMediaItemTrackingProperties() else feedStory.getFeedStoryTrackingProperties()

    track(
        eventName = "Match data tapped",
        property(Property.MATCH_SLUG, match.slug),
        *(trackingProperties ?: emptyArray())
    )
}

/**
 * The feed post overload sends the post id instead of story or media properties, under the same
 * event name.
 */
fun Tracker.matchDataTapped(feedPost: FeedPost, match: Match) {
    track(
        eventName = "Match data tapped",
        property(Property.MATCH_SLUG, match.slug),
        property(Property.POST_ID, feedPost.id)
    )
}

fun Tracker.matchDifficultyExplainerShown(source: Origin) {
    track("Match difficulty explainer shown", source)
}

/**
 * MATCH_SELECTED is true when a match was chosen; the slug is null otherwise.
 */
fun Tracker.mediaAddToMatchDone(match: Match?) {
    track(
        eventName = "Media add to a match done",
        property(Property.MATCH_SELECTED, match != null),
        property(Property.MATCH_SLUG, match?.slug)
    )
}

/**
 * Private helper; the four public annotation functions below differ only in the TYPE string they
 * pass here.
 */
private fun Tracker.mediaAnnotationTapped(type: String) {
    track("Media data annotation tapped", property(Property.TYPE, type))
}

fun Tracker.mediaAnnotationAddMatchTapped() {
    mediaAnnotationTapped("Add to a match")
}

fun Tracker.mediaAnnotationDescribeTapped() {
    mediaAnnotationTapped("Describe")
}

fun Tracker.mediaAnnotationHashtagTapped() {
    mediaAnnotationTapped("Hashtag")
}

fun Tracker.mediaAnnotationTagPlayerTapped() {
    mediaAnnotationTapped("Tag a player")
}

/**
 * Serves both new captures and edits; newItem picks "Media capture done" or "Media edit done",
 * with the same properties.
 */
fun Tracker.mediaCaptureDone(currentUser: User, mediaItem: MediaItem, newItem: Boolean) {
    val matchUser = mediaItem.matchUser

    val isOwnProfile = currentUser.isSameAs(matchUser)
    // Without a match user this is false rather than null, so INVITED below then depends only on
    // the own-profile check.
    val isConnected = matchUser?.let { currentUser.isConnected(it) } == true

    // SKILLS, the count of the user's skills on the item, is sent only for videos; other types
    // pass null instead of a property.
    val skills = if (mediaItem.type == MediaItem.Type.VIDEO)
        property(Property.SKILLS, mediaItem.myUserSkills?.size) else null
    // DESCRIPTION is true when the description is not null or empty; NUMBER_OF_PLAYERS falls back
    // to 0 when taggedUsers is null, while PLAYER_SLUG stays null.
    track(
        eventName = if (newItem) "Media capture done" else "Media edit done",
        property(Property.DESCRIPTION, mediaItem.description.isNullOrEmpty().not().toYesOrNo()),
        property(Property.NUMBER_OF_PLAYERS, mediaItem.taggedUsers?.size ?: 0),
        property(Property.PLAYER_SLUG, mediaItem.taggedUsers?.map { it.slug }),
        property(Property.MATCH_SLUG, mediaItem.match?.slug),
        property(Property.INVITED, !isConnected && !isOwnProfile),
        property(
            Property.TAGS,
            mediaItem.hashtags?.joinToString(", ", transform = { it.name })
        ),
        currentUser.isSupporter().then(property(Property.CONNECTED_USER, isConnected)),
        skills
    )
}

/**
 * A post created without an uploaded media item, such as a text post. The annotations give the
 * same properties as for a captured media item.
 */
fun Tracker.mediaCaptureDone(post: CreatePost) {
    // POST_TYPE is "Text" only for CreatePost.Text and "Media" for any other post; the match slug
    // comes from annotations.userMatch.
    val annotations = post.annotations
    track(
        eventName = "Media capture done",
        property(Property.POST_TYPE, if (post is CreatePost.Text) "Text" else "Media"),
        property(Property.DESCRIPTION, annotations.description.isNullOrEmpty().not().toYesOrNo()),
        property(Property.NUMBER_OF_PLAYERS, annotations.taggedUsers?.size ?: 0),
        property(Property.PLAYER_SLUG, annotations.taggedUsers?.map { it.slug }),
        property(Property.MATCH_SLUG, annotations.userMatch?.matchSlug)
    )
}

/**
 * Sends the current position and the total count as given, without changing either one.
 */
fun Tracker.mediaCapturePlayerTagSaveTapped(
    currentPosition: Int,
    total: Int,
    source: Origin
) {
    track(
        eventName = "Media capture player tag save tapped",
        property(Property.CURRENT, currentPosition),
        property(Property.TOTAL, total),
        source
    )
}

fun Tracker.mediaCapturePlayerTagShown(source: Origin) {
    track("Media capture player tag shown", source)
}

fun Tracker.mediaCaptureSelectTagsShown() {
    track("Media capture select tags shown")
}

/**
 * Joined with ", ", so an empty list sends an empty string rather than skipping the event.
 */
fun Tracker.mediaCaptureTagsSelected(tags: List<String>) {
    track(
        eventName = "Media capture tags selected",
        property(Property.TAGS, tags.joinToString(", "))
    )
}

fun Tracker.mediaDetailTagTapped(uploaderSlug: String, source: Origin) {
    track(
        eventName = "Media detail tag tapped",
        property(Property.UPLOADER_SLUG, uploaderSlug),
        source
    )
}

/**
 * The origin is sent by its trackingName under CONTEXT, not passed as a property itself.
 */
fun Tracker.mediaDownloadInitiated(mediaItem: MediaItem, source: Origin) {
    track(
        eventName = "Media item download initiated",
        property(Property.MEDIA_ITEM_ID, mediaItem.id),
        mediaItem.type,
        property(Property.CONTEXT, source.trackingName)
    )
}

fun Tracker.mediaDraftExit() {
    track("Media draft exit")
}

fun Tracker.mediaDraftSaveTapped() {
    track("Media draft save tapped")
}

fun Tracker.mediaDraftsShown() {
    track("Media drafts shown")
}

/**
 * The origin here may be null and is passed through as it is.
 */
fun Tracker.mediaDraftsTapped(source: Origin?) {
    track(eventName = "Media drafts tapped", source)
}

/**
 * Delegates with newItem = false, so this always sends "Media edit done".
 */
fun Tracker.mediaEditDone(currentUser: User, mediaItem: MediaItem) {
    Tracker.mediaCaptureDone(currentUser, mediaItem, newItem = false)
}

fun Tracker.mediaEditDone(mediaItem: MediaItem) {
    // Throws a NullPointerException when UiApp.currentUser is null, so it must only be called
    // while a user is signed in.
    Tracker.mediaEditDone(UiApp.currentUser!!, mediaItem)
}

fun Tracker.mediaInviteTeammatesTapped() {
    track("Media invite teammates tapped")
}

fun Tracker.mediaItemOptionTapped(@IdRes itemId: Int) {
    // Maps the tapped menu item to a readable option name; any other item id gives null.
    val option = when (itemId) {
        R.id.action_edit -> "Edit"
        R.id.action_edit_skills -> "Add/remove skills"
        R.id.action_download -> "Download"
        R.id.action_delete -> "Delete"
        R.id.action_report -> "Report"
        R.id.action_untag -> "Remove tag"
        else -> null
    }

    // When the option is null, track receives null in place of the OPTION property.
    track(
        eventName = "Media item option tapped",
        option?.let { property(Property.OPTION, it) }
    )
}

fun Tracker.mediaItemOptionsShown() {
    track("Media item options shown")
}

fun Tracker.mediaItemSelected(index: Int, mediaItem: MediaItem) {
    track(
        eventName = "Media item selected",
        property(Property.INDEX, index),
        mediaItem.type
    )
}

/**
 * CONTEXT uses the origin's propertyValue here, not its trackingName, and is null when no origin
 * is given.
 */
fun Tracker.mediaItemVisible(duration: Long, mediaItem: MediaItem, context: Origin?) {
    track(
        eventName = "Media item visible",
        property(Property.LOADING_TIME, duration),
        mediaItem.type,
        property(Property.MEDIA_ITEM_ID, mediaItem.id),
        property(Property.CONTEXT, context?.propertyValue)
    )
}

/**
 * Successful and failed item counts are sent as two separate properties.
 */
fun Tracker.mediaItemsCaptureComplete(succesfulItems: Int, itemsFailed: Int) {
    track(
        eventName = "Media items capture complete",
        property(Property.SUCCESSFUL_ITEMS, succesfulItems),
        property(Property.FAILED_ITEMS, itemsFailed)
    )
}

fun Tracker.mediaSelectPlayerTeamSaveTapped(source: Origin) {
    track("Media select player team save tapped", source)
}

fun Tracker.mediaSelectPlayerTeamShown(source: Origin) {
    track("Media select player team shown", source)
}

fun Tracker.mediaSendButtonTapped() {
    track("Media send button tapped")
}

fun Tracker.mediaSkillsUpdateSucceeded() {
    track("Media skills update succeeded")
}

/**
 * The player count is the list size and PLAYER_SLUG is the list of slugs, so both match the same
 * users.
 */
fun Tracker.mediaTagPlayersDone(users: List<User>) {
    track(
        eventName = "Media tag players done",
        property(Property.NUMBER_OF_PLAYERS, users.size),
        property(Property.PLAYER_SLUG, users.map { it.slug })
    )
}

/**
 * The feed story overload spreads the story's own properties and sends both origins by
 * trackingName.
 */
fun Tracker.mediaViewsIconTapped(feedStory: FeedStory, context: Origin, source: Origin) {
    track(
        eventName = "Media views icon tapped",
        *feedStory.getFeedStoryTrackingProperties(),
        property(Property.CONTEXT, context.trackingName),
        property(Property.SOURCE, source.trackingName)
    )
}

/**
 * The feed post overload sends the post id and the post type from FeedPost.type, which is "Text"
 * when the post has no media.
 */
fun Tracker.mediaViewsIconTapped(feedPost: FeedPost, source: Origin, presentationContext: Origin) {
    track(
        eventName = "Media views icon tapped",
        property(Property.POST_ID, feedPost.id),
        property(Property.POST_TYPE, feedPost.type),
        property(Property.CONTEXT, presentationContext.trackingName),
        property(Property.SOURCE, source.trackingName)
    )
}

fun Tracker.membershipWelcomeModalShown(source: Origin) {
    track(eventName = "Membership welcome modal shown", source)
}

fun Tracker.membershipWelcomeModalVideoPlayed() {
    track(eventName = "Membership welcome modal video played")
}

/**
 * SWIPE tells whether the move to the next channel or item was a swipe.
 */
fun Tracker.nextStoryChannel(swipe: Boolean) {
    track(eventName = "Next story channel", property(Property.SWIPE, swipe))
}

fun Tracker.nextStoryItem(swipe: Boolean) {
    track(eventName = "Next story item", property(Property.SWIPE, swipe))
}

fun Tracker.otherRolePromptShown() {
    track("Other role prompt shown")
}

/**
 * The partner type is mapped to a display string; the country is null when the channel has no
 * selected country.
 */
fun Tracker.partnerChannelShown(partnerChannel: PartnerChannel, tab: String, source: Origin) {
    track(
        eventName = "Partner channel shown",
        property(Property.PARTNER_SLUG, partnerChannel.slug),
        property(Property.PARTNER_NAME, partnerChannel.name),
        property(
            Property.PARTNER_TYPE,
            when (partnerChannel.partner?.type) {
                Partner.Type.CLUB -> "Club"
                Partner.Type.BRAND -> "Brand"
                Partner.Type.ORIGINAL -> "Original"
                Partner.Type.CORE -> "Core"
                null -> null
            }
        ),
        property(Property.TAB, tab),
        property(Property.COUNTRY, partnerChannel.selectedCountry?.name),
        source
    )
}

fun Tracker.partnerScoutsShown(source: Origin) {
    track("Partner scouts shown", source)
}

fun Tracker.paymentCancelled() {
    track("Payment cancelled")
}

fun Tracker.paymentFailed() {
    track("Payment failed")
}

fun Tracker.paymentSuccessful() {
    track("Payment successful")
}

fun Tracker.peerAssessmentCompleted() {
    track("Peer assessment completed")
}

fun Tracker.peerAssessmentOverlayShown() {
    track("Peer assessment overlay shown")
}

fun Tracker.peerAssessmentSelectPlayerShown(step: Int) {
    track(
        eventName = "Peer assessment select player shown",
        property(Property.STEP, step)
    )
}

fun Tracker.peerAssessmentStarted(source: Origin) {
    track("Peer assessment started", source)
}

fun Tracker.peerAssessmentSummaryShown() {
    track("Peer assessment summary shown")
}

fun Tracker.permissionsCameraTapped(granted: Boolean) {
    track(
        eventName = "Permissions: allow camera access tapped",
        property(Property.ANSWER, granted.toYesOrNo())
    )
}

fun Tracker.permissionsMicrophoneTapped(granted: Boolean) {
    track(
        eventName = "Permissions: allow microphone access tapped",
        property(Property.ANSWER, granted.toYesOrNo())
    )
}

fun Tracker.pointsEarnedShown(type: String?) {
    track("Points earned shown", property(Property.TYPE, type))
}

fun Tracker.positionGroupFilterTapped() {
    track("Position group filter tapped")
}

/**
 * A null position group is sent as "all". The event name matches the filter-tapped event above.
 */
fun Tracker.positionSelected(positionGroup: String?) {
    track(
        eventName = "Position group filter tapped",
        property(Property.POSITION, positionGroup ?: "all")
    )
}

fun Tracker.prevStoryChannel() {
    track("Prev story channel")
}

fun Tracker.prevStoryItem() {
    track("Prev story item")
}

fun Tracker.qualificationCriteriaNextButtonTapped() {
    track("Qualification Criteria Next button tapped")
}

fun Tracker.receivedInviteShown() {
    track("Received invite shown")
}

fun Tracker.removeSupporterPromptShown() {
    track("Remove supporter prompt shown")
}

fun Tracker.scoutAssessmentAwayTeamShown() {
    track("Scout assessment away team shown")
}

fun Tracker.scoutAssessmentCompleted(homePlayersCount: Int, awayPlayersCount: Int) {
    track(
        eventName = "Scout assessment completed",
        property(Property.HOME_TEAM_PLAYERS, homePlayersCount),
        property(Property.AWAY_TEAM_PLAYERS, awayPlayersCount)
    )
}

fun Tracker.scoutAssessmentHomeTeamShown() {
    track("Scout assessment home team shown")
}

fun Tracker.scoutAssessmentSummaryShown() {
    track("Scout assessment summary shown")
}

fun Tracker.selectCountryShown() {
    track("Select country shown")
}

fun Tracker.selectPlayerShown(source: Origin) {
    track("Select player shown", source)
}

/**
 * The application event's properties come entirely from getEventProperties called with true and
 * the event.
 */
fun Tracker.selectionProcessSendApplicationTapped(event: Event) {
    track(
        eventName = "Selection Process Send Application tapped",
        *getEventProperties(true, event)
    )
}

fun Tracker.sendSupporterRequestShown() {
    track("Send support request shown")
}

fun Tracker.setPrimaryTeamCtaTapped() {
    track("Set primary team CTA tapped")
}

fun Tracker.shortlistShown(
    gender: Gender,
    shortlistName: String?,
    ageGroup: String?,
    type: String?,
    source: Origin
) {
    // The shortlist name and type are capitalized only when present; gender and the origin are
    // passed as properties themselves.
    track(
        eventName = "Shortlist shown",
        gender,
        property(Property.AGE_GROUP, ageGroup),
        property(Property.NAME, shortlistName?.capitalize()),
        property(Property.TYPE, type?.capitalize()),
        source
    )
}

/**
 * The channel and unseen flag may both be null; the channel type is capitalized when present.
 */
fun Tracker.storyChannelTapped(channel: StoriesChannel?, unseen: Boolean?, source: Origin) {
    track(
        eventName = "Story channel tapped",
        property(Property.CHANNEL, channel?.name),
        property(Property.UNSEEN, unseen),
        property(Property.CHANNEL_TYPE, channel?.channelType?.capitalize()),
        source
    )
}

/**
 * Sends the media item id of the story item whose CTA was tapped, with the swipe flag and the
 * origin.
 */
fun Tracker.storyItemCtaTapped(mediaItemId: String, swipe: Boolean, source: Origin) {
    track(
        eventName = "Story item CTA tapped",
        property(Property.MEDIA_ITEM_ID, mediaItemId),
        property(Property.SWIPE, swipe),
        source
    )
}

fun Tracker.stateNotAvailableViewNotifyMeTapped() {
    track("US State not available view notify me tapped")
}

fun Tracker.stateNotAvailableViewShown() {
    track("US State not available view shown")
}

fun Tracker.stateSearchCompleted(state: CountryState) {
    track(eventName = "US State search completed", property(Property.STATE, state.name))
}

fun Tracker.stateSearchShown() {
    track("US State search shown")
}

fun Tracker.stateSearchTappedState() {
    track("US State search tapped state")
}

/**
 * The billing state is passed both as a property itself and, through capitalize, under a raw
 * "Debug: state" key.
 */
fun Tracker.subscriptionShown(state: BillingState?, source: Origin) {
    track(
        eventName = "Subscription shown",
        state,
        PropertyPair("Debug: state", state?.capitalize()),
        source
    )
}

fun Tracker.supportAPlayerFoundTapped() {
    track("Support a player found tapped")
}

fun Tracker.supportAPlayerShown(source: Origin) {
    track("Support a player shown", source)
}

fun Tracker.supportAPlayerSkipTapped() {
    track("Support a player skip tapped")
}

fun Tracker.supportReportPlayerFlowSelected(supportOption: SupportOption) {
    // Unlike feedbackShown, other support options still send the event, only with a null category.
    val category = when (supportOption) {
        SupportOption.REPORT_PLAYER_NOT_A_TEAMMATE -> "not_teammate"
        SupportOption.REPORT_PLAYER_OTHER -> "other"
        else -> null
    }

    track(
        eventName = "Support: Report Player shown",
        property(Property.CATEGORY, category)
    )
}

fun Tracker.supportRequestSent() {
    track("Support request sent")
}

fun Tracker.supporterChangeRolePromptShown() {
    track("Supporter change role prompt shown")
}

/**
 * The chosen option is passed to track as a property itself.
 */
fun Tracker.supporterChangeRolePromptTapped(option: SupporterChangeRolePromptTappedOption) {
    track("Supporter change role prompt tapped", option)
}

fun Tracker.supporterLearnMoreTapped(source: Origin?) {
    track(eventName = "Supporter learn more tapped", source)
}

fun Tracker.supporterRemoved(supporterSlug: String) {
    track("Supporter removed", property(Property.SUPPORTER_SLUG, supporterSlug))
}

fun Tracker.supporterSettingsShown() {
    track("Supporter settings shown")
}

fun Tracker.supporterShareTapped() {
    track("Supporter share tapped")
}

fun Tracker.supporterTypeSelected(type: String) {
    track("Supporter type selected", property(Property.TYPE, type))
}

fun Tracker.supporterTypeShown() {
    track("Supporter type shown")
}

/**
 * SWIPED_TO is the position reached in the promoted content, and ITEM_ID is the id of that item.
 */
fun Tracker.swipedInPromotedContent(position: Int, item: PromotedContent) {
    track(
        eventName = "Swiped in promoted content",
        property(Property.SWIPED_TO, position),
        property(Property.ITEM_ID, item.id)
    )
}

/**
 * Passes the caller's string properties through after the origin with no changes.
 */
fun Tracker.taggedUsersShown(source: Origin, vararg trackingProperties: StringTrackableProperty) {
    track(eventName = "Tagged players shown", source, *trackingProperties)
}

fun Tracker.taskTapped(tab: String, type: String?) {
    track("Task tapped", property(Property.TYPE, type), property(Property.TAB, tab))
}

fun Tracker.tasksShown(tab: String, source: Origin) {
    track("Tasks shown", property(Property.TAB, tab), source)
}

/**
 * TYPE here is only "Primary" or "Secondary"; the team's isActive flag is not checked.
 */
fun Tracker.teamSettingsOverflowTapped(team: Team, activeTeams: Int) {
    track(
        eventName = "Team settings overflow menu opened",
        property(Property.NUMBER_OF_TEAMS, activeTeams),
        property(Property.TYPE, if (team.isPrimary) "Primary" else "Secondary")
    )
}

fun Tracker.teamTapped(team: Team) {
    // Primary wins over active: an active primary team is "Primary", an active non-primary one
    // "Secondary", and an inactive non-primary one "Old".
    val type = when {
        team.isPrimary -> "Primary"
        team.isActive -> "Secondary"
        else -> "Old"
    }

    track("Team tapped", property(Property.TYPE, type))
}

/**
 * The overload with a join flag sends the team slug and "Joined" or "Not joined" in place of the
 * team type.
 */
fun Tracker.teamTapped(team: Team, isJoined: Boolean, source: Origin?) {
    track(
        eventName = "Team tapped",
        source,
        property(Property.TEAM_SLUG, team.slug),
        property(Property.TEAM_STATE, if (isJoined) "Joined" else "Not joined")
    )
}

fun Tracker.userProfileReport(userSlug: String?) {
    track("User profile report", property(Property.REPORTED_USER_SLUG, userSlug))
}

fun Tracker.userRoleSelected(role: UserRole.Type) {
    track("User role selected", property(Property.ROLE, role.trackingName))
}

/**
 * TYPE is the name of the post card's type, or null when it has no type; the card's own source is
 * the origin.
 */
fun Tracker.onTop3PlayerTapped(postCard: Top3PlayersPostCard) {
    track("Top 3 players player tapped", property(Property.TYPE, postCard.type?.name), postCard.source)
}

fun Tracker.userRoleShown() {
    track("User role shown")
}

fun Tracker.videoPlayPause(tracking: BeltetiaVideoPlayerView.TrackPlayPause, playPause: Boolean) {
    // The media item from the target is preferred. When that gives null, the feed story branch
    // supplies the properties, as in like.
    val mediaItem = tracking.target.or({ it }, { null })
    val trackingProperties = mediaItem?.getMediaItemTrackingProperties()
        ?: tracking.target.second { it.getFeedStoryTrackingProperties() }
    track(
        eventName = "Video play/pause",
        property(Property.RESULT, if (playPause) "play" else "pause"),
        property(Property.CONTEXT, tracking.source.trackingName),
        *(trackingProperties ?: emptyArray())
    )
}

/**
 * Expression-bodied, so the function returns whatever track returns.
 */
fun Tracker.addFromCameraRollTapped() = track("Add from camera roll tapped")

fun Tracker.addMediaFlowStarted(source: Origin) {
    track("Add media flow started", source)
}

fun Tracker.addToMatchPlayerShown() {
    track("Add to a match player shown")
}

fun Tracker.appStorePurchaseAccepted() {
    track("App store purchase accepted")
}

fun Tracker.appStorePurchaseCancelled() {
    track("App store purchase canceled")
}

fun Tracker.applicationOverviewNextButtonTapped() {
    track("Application Overview Next button tapped")
}

fun Tracker.bioContactInformationShown(source: Origin) {
    track("Bio contact information shown", source)
}

fun Tracker.bioOverviewShown(source: Origin) {
    track("Bio overview shown", source)
}

fun Tracker.bioPersonalInformationShown(source: Origin) {
    track("Bio personal information shown", source)
}

fun Tracker.bioTransferInformationShown(source: Origin) {
    track("Bio transfer information shown", source)
}

fun Tracker.captureBackTapped() {
    track("Capture go back tapped")
}

fun Tracker.captureExplainerShown(source: Origin) {
    track("Capturing explainer shown", source)
}

fun Tracker.captureShown(source: Origin) {
    track("Media capture shown", source)
}

fun Tracker.capturingExplainerCtaTapped() {
    track("Capturing explainer CTA tapped")
}

fun Tracker.closeCaptureMode() {
    track("Close capture mode")
}

fun Tracker.coachAssessmentCompleted() {
    track("Coach assessment completed")
}

fun Tracker.coachAssessmentOverlayShown() {
    track("Coach assessment overlay shown")
}

fun Tracker.coachAssessmentStarted(source: Origin) {
    track("Coach assessment started", source)
}

fun Tracker.coachAssessmentSummaryShown() {
    track("Coach assessment summary shown")
}

fun Tracker.completeBioCtaShown(source: Origin) {
    track("Complete bio CTA shown", source)
}

fun Tracker.declineRequestPromptShown() {
    track("Decline request prompt shown")
}

fun Tracker.eventApplicationCheckoutOverlayShown() {
    track("Event application checkout overlay shown")
}

fun Tracker.eventApplicationIntroShown() {
    track("Event application intro shown")
}

fun Tracker.facebookAccepted() {
    track("Facebook accepted")
}

fun Tracker.facebookCancelled() {
    track("Facebook cancelled")
}

fun Tracker.feedShown() {
    track("Feed shown")
}

fun Tracker.feedShown(source: Origin) {
    track("Feed shown", source)
}

fun Tracker.filmMatchTapped() {
    track("Film match tapped")
}

fun Tracker.informProfileExplainerClicked() {
    track("In-form profile explainer clicked")
}

fun Tracker.inviteSupporterShown(source: Origin) {
    track("Invite supporter shown", source)
}

fun Tracker.manageMembershipShown(source: Origin) {
    track("Manage membership shown", source)
}

fun Tracker.matchInviteExplainerShown(source: Origin) {
    track("Match invite explainer shown", source)
}

fun Tracker.matchInviteOverviewShown(source: Origin) {
    track("Match invite overview shown", source)
}

/**
 * RESULT is the boolean success flag here, and the ad unit id goes under ID.
 */
fun Tracker.adRequested(success: Boolean, unitId: String, placement: String) {
    track(
        eventName = "Ad requested",
        property(Property.RESULT, success),
        property(Property.ID, unitId),
        property(Property.PLACEMENT_NAME, placement)
    )
}

fun Tracker.adShown(unitId: String, placement: String) {
    track(
        eventName = "Ad shown",
        property(Property.ID, unitId),
        property(Property.PLACEMENT_NAME, placement)
    )
}

/**
 * UPDATE carries the patched flag; the shield name may be null.
 */
fun Tracker.beltetiaProShieldAwardCompleted(shieldName: String?, patched: Boolean) {
    track(
        eventName = "Beltetia Pro shield award completed",
        property(Property.SHIELD_NAME, shieldName),
        property(Property.UPDATE, patched)
    )
}

fun Tracker.beltetiaProShieldAwardShown() {
    track("Beltetia Pro shield award shown")
}

/**
 * The partner name is required and the action URL is optional, sent under LINK.
 */
fun Tracker.branchTapped(partnerName: String, actionUrl: String?, source: Origin?) {
    track(
        eventName = "Branch tapped",
        source,
        property(Property.PARTNER_NAME, partnerName),
        property(Property.LINK, actionUrl)
    )
}

/**
 * The interactions are the ways the claps were made since the last send, e.g. "tap, hold".
 */
fun Tracker.claps(
    tracking: ClappingView.ClapTracking,
    count: Int,
    interactions: Set<CounterFab.IncrementInteraction>
) {
    // Reads both sides of the target: MEDIA_ITEM_ID from first and FEED_STORY_SLUG from second,
    // each null when that side is absent.
    val target = tracking.target
    track(
        eventName = "Claps",
        tracking.source,
        property(Property.COUNT, count),
        property(Property.MEDIA_ITEM_ID, target.first?.id),
        property(Property.FEED_STORY_SLUG, target.second?.feedStorySlug),
        property(Property.INTERACTION, interactions.joinToString { it.trackingName })
    )
}

fun Tracker.clubSearchMissingClubTapped() {
    track("Club search missing club tapped")
}

/**
 * QUERY is the inverse of isFreshSearch, so it is true when the tap did not come from a fresh
 * search.
 */
fun Tracker.clubSearchTappedClub(isFreshSearch: Boolean, amountClubTeams: Int) {
    track(
        eventName = "Club search tapped club",
        property(Property.QUERY, !isFreshSearch),
        property(Property.ACTIVE_TEAMS, amountClubTeams)
    )
}

/**
 * Membership is sent under IS_CONNECTED_USER, and the club id under ID.
 */
fun Tracker.clubShown(clubId: String, isMember: Boolean, source: Origin?) {
    track(
        eventName = "Club shown",
        source,
        property(Property.ID, clubId),
        property(Property.IS_CONNECTED_USER, isMember)
    )
}

fun Tracker.competitionShown(competitionId: String, source: Origin?) {
    track(
        eventName = "Competition shown",
        source,
        property(Property.ID, competitionId)
    )
}

fun Tracker.feedRefreshed(source: Origin) {
    track("Feed refreshed", source)
}

/**
 * The depth is the index of the furthest card seen in the session.
 */
fun Tracker.feedSessionEnded(source: Origin, depth: Int, durationMillis: Long) {
    // The depth goes under INDEX. The duration is truncated to whole seconds, so 59,999 ms becomes
    // 59.
    track(
        eventName = "Feed session ended",
        source,
        property(Property.INDEX, depth),
        property(Property.SECONDS, durationMillis / 1000)
    )
}

/**
 * This and the other offboarding functions are plain functions that take the tracker as an
 * argument, so they build properties through tracker.property.
 */
fun membershipOffboardingCtaTapped(tracker: Tracker, cta: String) {
    tracker.track("Membership offboarding CTA tapped", tracker.property(Property.CTA, cta))
}

fun membershipOffboardingShown(tracker: Tracker, source: Origin) {
    tracker.track("Membership offboarding shown", source)
}

/**
 * Reason and message may be null; the CTA string is always sent.
 */
fun membershipOffboardingSurveyResult(tracker: Tracker, cta: String, reason: String?, message: String?) {
    tracker.track(
        "Membership offboarding survey result",
        tracker.property(Property.CTA, cta),
        tracker.property(Property.REASON, reason),
        tracker.property(Property.MESSAGE, message)
    )
}

fun membershipOffboardingSurveyShown(tracker: Tracker) {
    tracker.track("Membership offboarding survey shown")
}

fun Tracker.membershipOnboardingShown() {
    track("Membership onboarding shown")
}

/**
 * Selected keys are joined with ", " into a single ITEMS string.
 */
fun Tracker.membershipOnboardingSurveyResult(selectedKeys: List<String>) {
    track(
        eventName = "Membership onboarding survey result",
        property(Property.ITEMS, selectedKeys.joinToString())
    )
}

fun Tracker.membershipOnboardingSurveyShown() {
    track("Membership onboarding survey shown")
}

fun Tracker.missingClubShown() {
    track("Missing club shown")
}

/**
 * The age group is sent by its name, or null when none is given; gender is passed as a property
 * itself.
 */
fun Tracker.missingTeamShown(clubSlug: String, gender: Gender, ageGroup: AgeGroup?) {
    track(
        eventName = "Missing team shown",
        property(Property.CLUB_SLUG, clubSlug),
        gender,
        property(Property.AGE_GROUP, ageGroup?.name)
    )
}

fun Tracker.missingTeamSubmitTapped() {
    track("Missing team submit tapped")
}

fun Tracker.motmVoteInviteCompleted(hasInvited: Boolean) {
    track("MOTM vote invite completed", property(Property.INVITE, hasInvited))
}

/**
 * CONTEXT is "onboarding" or "match input" depending on the flag; the invite option event below
 * uses the same two values.
 */
fun Tracker.motmVoteInviteShown(playerCount: Int, isOnboarding: Boolean) {
    track(
        eventName = "MOTM vote invite shown",
        property(Property.NUMBER_OF_PLAYERS, playerCount),
        property(Property.CONTEXT, if (isOnboarding) "onboarding" else "match input")
    )
}

fun Tracker.motmVotingAddPlayerCancelled() {
    track("MotM voting add player cancelled")
}

fun Tracker.motmVotingAddPlayerSaved() {
    track("MotM voting add player saved")
}

fun Tracker.motmVotingAddPlayerTapped() {
    track("MotM voting add player tapped")
}

fun Tracker.motmVotingInviteOptionTapped(shareMethod: ShareMethod, isOnboarding: Boolean) {
    track(
        eventName = "MOTM voting invite option tapped",
        property(Property.SHARE_TYPE, shareMethod.trackingName),
        property(Property.CONTEXT, if (isOnboarding) "onboarding" else "match input")
    )
}

fun Tracker.nativeMediaPickerShown(source: Origin) {
    track("Native media picker shown", source)
}

fun Tracker.notificationReminderPermissionCompleted(granted: Boolean) {
    track("Notification reminder permission completed", property(Property.GRANTED, granted))
}

fun Tracker.notificationReminderShown(source: Origin) {
    track("Notification reminder shown", source)
}

/**
 * COUNT carries the number of matches, and the share method is sent by its trackingName.
 */
fun Tracker.onboardingContactsInviteAddTapped(matches: Int, shareMethod: ShareMethod) {
    track(
        eventName = "Onboarding contacts invite add tapped",
        property(Property.COUNT, matches),
        property(Property.SHARE_TYPE, shareMethod.trackingName)
    )
}

fun Tracker.onboardingContactsInviteCompleted(hasInvited: Boolean) {
    track("Onboarding contacts invite completed", property(Property.INVITE, hasInvited))
}

/**
 * The per-team numbers are joined with ", ", so [2, 3] is sent as "2, 3".
 */
fun Tracker.onboardingContactsInviteShown(totalAdded: Int, uniqueTeams: List<Int>) {
    track(
        eventName = "Onboarding contacts invite shown",
        property(Property.TOTAL, totalAdded),
        property(Property.NUMBER_OF_TEAMS, uniqueTeams.joinToString())
    )
}

/**
 * Each answer uses a raw "Option N" key instead of a Property constant.
 */
fun Tracker.onboardingGoalsSurveyCompleted(option1: Boolean, option2: Boolean, option3: Boolean) {
    track(
        eventName = "Onboarding goals survey completed",
        PropertyPair("Option 1", option1),
        PropertyPair("Option 2", option2),
        PropertyPair("Option 3", option3)
    )
}

fun Tracker.onboardingGoalsSurveyShown() {
    track("Onboarding goals survey shown")
}

fun Tracker.onboardingGroupChatInviteCompleted(shared: Boolean) {
    track("Onboarding group chat invite completed", property(Property.INVITE, shared))
}

fun Tracker.onboardingGroupChatInviteOptionTapped(shareMethod: ShareMethod) {
    track(
        eventName = "Onboarding group chat invite option tapped",
        property(Property.SHARE_TYPE, shareMethod.trackingName)
    )
}

fun Tracker.onboardingGroupChatInviteShown() {
    track("Onboarding group chat invite shown")
}

fun Tracker.onboardingLetsFindTeamVideoShown() {
    track("Onboarding lets find team video shown")
}

fun Tracker.onboardingMatchRatingResultShown() {
    track("Onboarding match rating result shown")
}

fun Tracker.onboardingNameInputShown() {
    track("Onboarding name input shown")
}

/**
 * HAS_FORM_DATA tells whether the step was filled in; the profile picture event below uses the
 * same property.
 */
fun Tracker.onboardingPhoneInputCompleted(hasPhoneNumber: Boolean) {
    track("Onboarding phone input completed", property(Property.HAS_FORM_DATA, hasPhoneNumber))
}

fun Tracker.onboardingPhoneInputShown() {
    track("Onboarding phone input shown")
}

fun Tracker.onboardingPlayerFinalEducationalShown(type: OnboardingFinalEducationalType) {
    track("Onboarding player final educational shown", type)
}

fun Tracker.onboardingProfilePictureCompleted(hasPicture: Boolean) {
    track("Onboarding profile picture completed", property(Property.HAS_FORM_DATA, hasPicture))
}

fun Tracker.onboardingProfilePictureShown() {
    track("Onboarding profile picture shown")
}

fun Tracker.onboardingProfilePictureSkipped() {
    track("Onboarding profile picture skipped")
}

fun Tracker.onboardingProgressEducationalShown() {
    track("Onboarding progress educational shown")
}

fun Tracker.onboardingShieldExplainerShown() {
    track("Onboarding shield explainer shown")
}

fun Tracker.onboardingStartJourneyVideoShown() {
    track("Onboarding start journey video shown")
}

fun Tracker.onboardingTeamInviteIntroShown() {
    track("Onboarding team invite intro shown")
}

fun Tracker.onboardingVPsShown() {
    track("Onboarding VPs shown")
}

fun Tracker.onboardingYouNeedYourTeamShown() {
    track("Onboarding you need your team shown")
}

/**
 * Sends the live and past event counts from the header.
 */
fun Tracker.opportunitiesTabShown(header: OpportunitiesHeader) {
    track(
        eventName = "Opportunities tab shown",
        property(Property.NUMBER_OF_LIVE_EVENTS, header.numberOfLiveEvents),
        property(Property.NUMBER_OF_PAST_EVENTS, header.numberOfPastEvents)
    )
}

fun Tracker.playTabMatchCheckinTapped(matchSlug: String, size: MatchUiModel.Size, kickoffAt: Date?) {
    // TYPE is the size's name in lower case. KICKOFF is PAST when kickoff is before the current
    // time and FUTURE otherwise, including now; it is null when there is no kickoff time.
    track(
        eventName = "Play tab match check-in tapped",
        property(Property.MATCH_SLUG, matchSlug),
        property(Property.TYPE, size.name.lowercase()),
        property(Property.KICKOFF, kickoffAt?.let { if (it.before(Date())) Tracker.PAST else Tracker.FUTURE })
    )
}

fun Tracker.playTabShown(source: Origin?) {
    track("Play tab shown", source)
}

fun Tracker.postDetailViewClosed(feedPost: FeedPost) {
    track("Post detail view closed", property(Property.POST_ID, feedPost.id))
}

/**
 * MATCH_SELECTED carries the hasMatch flag for the post.
 */
fun Tracker.postDetailViewMetadataShown(hasMatch: Boolean, feedPost: FeedPost) {
    track(
        eventName = "Post detail view metadata shown",
        property(Property.POST_ID, feedPost.id),
        property(Property.MATCH_SELECTED, hasMatch)
    )
}

fun Tracker.postDetailViewShown(source: Origin, feedPost: FeedPost) {
    track(
        eventName = "Post detail view shown",
        source,
        property(Property.POST_ID, feedPost.id),
        property(Property.POST_TYPE, feedPost.type),
        property(Property.UPLOADER_SLUG, feedPost.author?.slug)
    )
}

fun Tracker.postDetailViewVideoScrub(feedPost: FeedPost, durationSeconds: Int) {
    track(
        eventName = "Post detail view video scrub",
        property(Property.POST_ID, feedPost.id),
        property(Property.SECONDS, durationSeconds)
    )
}

fun Tracker.postOptionsPostReported(context: Origin?, feedPost: FeedPost) {
    track(
        eventName = "Post options post reported",
        property(Property.CONTEXT, context?.trackingName),
        property(Property.POST_ID, feedPost.id)
    )
}

/**
 * OPTION is the raw item id number, unlike mediaItemOptionTapped, which maps ids to names.
 */
fun Tracker.postOptionsTapped(context: Origin?, ownPost: Boolean, itemId: Int) {
    track(
        eventName = "Post options tapped",
        property(Property.CONTEXT, context?.trackingName),
        property(Property.OWN_POST, ownPost),
        property(Property.OPTION, itemId)
    )
}

fun Tracker.postReactionUpdated(
    postId: String,
    reaction: FeedPostReactions.ReactionKind?,
    previousReaction: FeedPostReactions.ReactionKind?,
    context: Origin?
) {
    // CURRENT holds the new reaction and UPDATE the previous one, each lower-cased, or null when
    // there is none.
    track(
        eventName = "Post reaction updated",
        property(Property.POST_ID, postId),
        property(Property.CURRENT, reaction?.name?.lowercase()),
        property(Property.UPDATE, previousReaction?.name?.lowercase()),
        property(Property.CONTEXT, context?.trackingName)
    )
}

/**
 * COUNT is the total of all reactions on the post.
 */
fun Tracker.postReactionsDetailShown(source: Origin, feedPost: FeedPost) {
    track(
        eventName = "Post reactions detail shown",
        source,
        property(Property.POST_ID, feedPost.id),
        property(Property.COUNT, feedPost.reactions.totalCount)
    )
}

/**
 * The minutes left until the match are sent as given under MINUTES.
 */
fun Tracker.remindMeButtonTapped(matchSlug: String, minutesUntil: Long, source: Origin) {
    track(
        eventName = "Remind me button tapped",
        source,
        property(Property.MATCH_SLUG, matchSlug),
        property(Property.MINUTES, minutesUntil)
    )
}

fun Tracker.removeSelectedMedia() {
    track("Remove selected media")
}

fun Tracker.selectAgeGroupCompleted(ageGroup: AgeGroup) {
    track("Select age group completed", property(Property.AGE_GROUP, ageGroup.name))
}

fun Tracker.selectAgeGroupShown() {
    track("Select age group shown")
}

/**
 * Position and formation are sent by name; either may be null.
 */
fun Tracker.selectPreferredPositionCompleted(position: Position?, formation: Formation?) {
    track(
        eventName = "Select preferred position completed",
        property(Property.POSITION, position?.name),
        property(Property.FORMATION_SELECTED, formation?.name)
    )
}

fun Tracker.selectPreferredPositionFormationChanged(formation: Formation) {
    track(
        eventName = "Select preferred position formation changed",
        property(Property.FORMATION_SELECTED, formation.name)
    )
}

fun Tracker.selectPreferredPositionShown() {
    track("Select preferred position shown")
}

fun Tracker.selectTeamTypeCompleted(gender: Gender) {
    track("Select team type completed", gender)
}

fun Tracker.selectTeamTypeShown() {
    track("Select team type shown")
}

fun Tracker.sharePostMatchAssetBackTapped() {
    track("Share post match asset back tapped")
}

fun Tracker.sharePostMatchAssetCanceled() {
    track("Share post match asset canceled")
}

fun Tracker.sharePostMatchAssetCompleted() {
    track("Share post match asset completed")
}

fun Tracker.sharePostMatchAssetEdit() {
    track("Share post match asset edit")
}

fun Tracker.sharePostMatchAssetReady() {
    track("Share post match asset ready")
}

fun Tracker.sharePostMatchAssetShareOptionTapped(shareMethod: ShareMethod) {
    track(
        eventName = "Share post match asset share option tapped",
        property(Property.SHARE_TYPE, shareMethod.trackingName)
    )
}

/**
 * The match slug is null when there is no match.
 */
fun Tracker.sharePostMatchAssetStarted(source: Origin, match: Match?) {
    track(
        eventName = "Share post match asset started",
        source,
        property(Property.MATCH_SLUG, match?.slug)
    )
}

fun Tracker.signUpScreenShown() {
    track("Sign up screen shown")
}

/**
 * A plain function that takes the tracker as an argument; the origin may be null.
 */
fun teamJoinStatusCardChatTapped(tracker: Tracker, source: Origin?) {
    tracker.track("Team join status card chat tapped", source)
}

fun teamJoinStatusCardNotificationsPermissionRequested(tracker: Tracker, granted: Boolean) {
    tracker.track(
        "Team join status card notifications permission requested",
        tracker.property(Property.GRANTED, granted)
    )
}

fun Tracker.teamInviteCampaignIntroClosed(action: String) {
    track("Team invite campaign intro closed", property(Property.ACTION, action))
}

fun Tracker.teamInviteCampaignIntroShown(teamSlug: String?, source: Origin) {
    track(
        eventName = "Team invite campaign intro shown",
        source,
        property(Property.TEAM_SLUG, teamSlug)
    )
}

fun Tracker.teamInviteCampaignShown(teamSlug: String?, source: Origin) {
    track(
        eventName = "Team invite campaign shown",
        source,
        property(Property.TEAM_SLUG, teamSlug)
    )
}

fun Tracker.teamJoinedShown() {
    track("Team joined shown")
}

fun Tracker.teamPreviewCancelled() {
    track("Team preview cancelled")
}

fun Tracker.teamSearchMissingTeamTapped(clubSlug: String?) {
    track("Team search missing team tapped", property(Property.CLUB_SLUG, clubSlug))
}

fun Tracker.teamSearchSeeAllTapped() {
    track("Team search see all tapped")
}

fun Tracker.youTabShown(source: Origin?) {
    track("You tab shown", source)
}

/**
 * Gender and the origin may be null and are passed through; the age group is sent by name.
 */
fun Tracker.teamNotFound(clubSlug: String, gender: Gender?, ageGroup: AgeGroup?, viewOrigin: Origin?) {
    track(
        eventName = "Team not found",
        property(Property.CLUB_SLUG, clubSlug),
        gender,
        property(Property.AGE_GROUP, ageGroup?.name),
        viewOrigin
    )
}

/**
 * PLAYER_ON_SAME_TEAM may be null when membership is unknown.
 */
fun Tracker.teamShown(teamSlug: String?, isCurrentUserOnTeam: Boolean?, source: Origin?) {
    track(
        eventName = "Team shown",
        property(Property.TEAM_SLUG, teamSlug),
        property(Property.PLAYER_ON_SAME_TEAM, isCurrentUserOnTeam),
        source
    )
}

/**
 * The post type sent with post events: the media type, or "Text" for a post without media.
 */
val FeedPost.type: String
    get() = mediaItem?.type?.propertyValue ?: "Text"

/**
 * Post impressions send the position under INDEX and the duration under SECONDS. The origin is
 * both passed as a property itself and, through context, sent as a trackingName.
 */
fun Tracker.postImpression(feedPost: FeedPost, position: Int, duration: Int, context: Origin?, source: Origin) {
    track(
        eventName = "Post impression",
        source,
        property(Property.POST_ID, feedPost.id),
        property(Property.POST_TYPE, feedPost.type),
        property(Property.INDEX, position),
        property(Property.SECONDS, duration),
        property(Property.CONTEXT, context?.trackingName)
    )
}
