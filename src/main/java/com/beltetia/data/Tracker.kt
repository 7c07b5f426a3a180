/*
 * Records named analytics events with typed properties. Each public method picks an event name and
 * turns its arguments into TrackableProperty values. It does this through TrackerHelper.property
 * or by passing objects that are themselves trackable, then hands them to track, which forwards
 * everything to Analytics. Optional values are passed here as null entries instead of being
 * dropped. Joining a team also logs two Branch events with the supplied Context.
 */
package com.beltetia.data

import android.content.Context
import com.beltetia.data.util.extensions.asTrackableProperty
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.staticdata.Skill
import com.beltetia.domain.models.team.JoinResult
import com.beltetia.domain.utils.TrackerHelper
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty
import com.beltetia.domain.utils.analytics.events.PropertyPair
import com.beltetia.domain.utils.analytics.events.Tracking
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import java.util.Locale
import kotlin.annotation.AnnotationRetention

object Tracker {

    @Retention(AnnotationRetention.SOURCE)
    annotation class TeamJoinedType

    //region Constants ----------------------------------------------------------------------------
    const val NORMAL = "Normal"
    const val TOP_TEAM = "Top team"
    //endregion -----------------------------------------------------------------------------------


    //region API ----------------------------------------------------------------------------------
    fun acceptedEndorsement(source: Origin?, skill: Skill) {
        // Origin is passed directly as a property, as MediaItem.Type is elsewhere, so those types
        // supply their own trackable form; a null source becomes a null entry.
        track("Accepted endorsement",
            source,
            TrackerHelper.property(Property.SKILL_ID, skill.id),
            TrackerHelper.property(Property.NUMBER_OF_ENDORSERS, skill.endorsersCount)
        )
    }

    fun countryGuessed(countryCode: String?) {
        // The country code is uppercased with the device's default locale, so "gb" is sent as
        // "GB"; a null code stays null.
        track("Country guessed", TrackerHelper.property(Property.CODE, countryCode?.uppercase(Locale.getDefault())))
    }

    fun endorsedSkill(source: Origin?, skill: Skill, isPlayerTypeSkill: Boolean) {
        track("Endorsed skill",
            source,
            TrackerHelper.property(Property.SKILL_ID, skill.id),
            TrackerHelper.property(Property.IS_PLAYER_TYPE_SKILL, isPlayerTypeSkill)
        )
    }

    fun feedPostDeleted(feedPost: FeedPost) {
        track("Feed post deleted", TrackerHelper.property(Property.POST_ID, feedPost.id))
    }

    fun followedUser(isFollow: Boolean, source: Origin?, type: String, userSlug: String?, tracking: Tracking?) {
        // One method serves both directions: isFollow false logs the unfollow event with the same
        // properties.
        val name = if (isFollow) { "Followed user" } else { "Unfollowed user"  }
        // The display context is added only when tracking is supplied; otherwise that slot is a
        // null entry.
        track(name,
            source,
            TrackerHelper.property(Property.TYPE, type),
            TrackerHelper.property(Property.USER_SLUG, userSlug),
            tracking?.let { TrackerHelper.property(Property.DISPLAY_CONTEXT, it.displayContext) }
        )
    }

    fun googleLogin(message: String, vararg properties: TrackableProperty) {
        // The message pair goes first, followed by the caller's properties in their original order
        // via the spread operator.
        track("Google Sign In journey", PropertyPair("message", message), *properties)
    }

    fun highlightedOwnSkills(source: Origin?, numberOfSkillsHighlighted: Int) {
        track(
            "Highlighted own skills",
            source,
            TrackerHelper.property(Property.NUMBER_OF_SKILLS_HIGHLIGHTED, numberOfSkillsHighlighted)
        )
    }

    fun loggedOut() {
        track("Logged out")
    }

    fun madeTeamPrimary(teamSlug: String?) {
        track("Made team primary", TrackerHelper.property(Property.TEAM_SLUG, teamSlug))
    }

    fun mediaDeleted(mediaItem: MediaItem?) {
        // A missing item or id is reported as item id -1, while a missing item also leaves the
        // type entry null.
        track("Media deleted",
            mediaItem?.type,
            TrackerHelper.property(Property.ITEM_ID, mediaItem?.id ?: -1)
        )
    }

    /**
     * The throwable is turned into a property by the asTrackableProperty extension; the upload
     * version is attached only when it is known.
     */
    fun mediaUploadFailed(throwable: Throwable, fileLoadMethodVersion: Int?, source: Origin, type: MediaItem.Type) {
        track("Media upload failed",
            source,
            TrackerHelper.property(Property.TYPE, type.propertyValue),
            throwable.asTrackableProperty(),
            fileLoadMethodVersion?.let { TrackerHelper.property(Property.IMAGE_UPLOAD_VERSION, it) }
        )
    }

    /**
     * JvmStatic lets Java callers invoke this as a static method on Tracker rather than through
     * the INSTANCE field.
     */
    @JvmStatic
    fun mediaUploadSuccess(fileLoadMethodVersion: Int, source: Origin, type: MediaItem.Type?) {
        track("Media upload succeeded",
            source,
            type,
            TrackerHelper.property(Property.IMAGE_UPLOAD_VERSION, fileLoadMethodVersion)
        )
    }

    fun profilePicturePosted(source: Origin?) {
        track("Profile picture posted", source)
    }

    fun rejectedEndorsement(source: Origin?, skill: Skill) {
        track("Rejected endorsement",
            source,
            TrackerHelper.property(Property.SKILL_ID, skill.id),
            TrackerHelper.property(Property.NUMBER_OF_ENDORSERS, skill.endorsersCount)
        )
    }

    fun signedIn(newUser: Boolean, loginType: String) {
        track("Signed in",
            TrackerHelper.property(Property.NEW_USER, newUser),
            TrackerHelper.property(Property.TYPE, loginType)
        )
    }

    fun teamDeleted(teamSlug: String?) {
        track("Team deleted", TrackerHelper.property(Property.TEAM_SLUG, teamSlug))
    }

    fun teamJoined(context: Context, joinResultTeam: JoinResult.Team, isNewTeam: Boolean, asCoach: Boolean) {
        // Flattens the join result into the private overload. For example, a team with
        // requirePermissionToJoin true is tagged TOP_TEAM and any other team NORMAL, and a team
        // without a league sends a null league player count.
        teamJoined(
            context,
            joinResultTeam.team.playersCount,
            joinResultTeam.team.league?.playerCount,
            joinResultTeam.team.isCrowdsourced,
            if (joinResultTeam.team.requirePermissionToJoin) { TOP_TEAM } else { NORMAL },
            isNewTeam,
            joinResultTeam.numberOfInvitableTeammates,
            joinResultTeam.team.numberOfCoaches,
            asCoach,
            joinResultTeam.previousMatchesCount,
            joinResultTeam.team.numberOfDaysSinceLatestUserSignUp,
            joinResultTeam.team.slug
        )
    }

    fun untagFromMedia(mediaItem: MediaItem, currentUserSlug: String?) {
        track("Removed from media",
            TrackerHelper.property(Property.REPORTING_USER_SLUG, currentUserSlug),
            TrackerHelper.property(Property.REPORTED_USER_SLUG, mediaItem.author?.slug),
            mediaItem.type,
            TrackerHelper.property(Property.ITEM_ID, mediaItem.id)
        )
    }
    //endregion -----------------------------------------------------------------------------------


    //region Helper methods -----------------------------------------------------------------------
    private fun teamJoined(
        context: Context,
        playersCount: Int?,
        leaguePlayersCount: Int?,
        isCrowdSourced: Boolean,
        type: String,
        isNewTeam: Boolean,
        numberOfTeamMates: Int,
        numberOfCoaches: Int,
        asCoach: Boolean,
        numberOfPreviousMatches: Int,
        daysSinceLastUserSignedUpOnTeam: Int,
        teamSlug: String?
    ) {
        // Only this analytics event goes through track; the Branch events below are logged in
        // addition to it.
        track("Team joined",
            TrackerHelper.property(Property.PLAYERS_ON_TEAM, playersCount),
            TrackerHelper.property(Property.PLAYERS_ON_LEAGUE, leaguePlayersCount),
            TrackerHelper.property(Property.CROWDSOURCED, isCrowdSourced),
            TrackerHelper.property(Property.TEAM_TYPE, type),
            TrackerHelper.property(Property.NEW_TEAM, isNewTeam),
            TrackerHelper.property(Property.INVITABLE_TEAMMATES, numberOfTeamMates),
            TrackerHelper.property(Property.NUMBER_OF_COACHES, numberOfCoaches),
            TrackerHelper.property(Property.AS_COACH, asCoach),
            TrackerHelper.property(Property.NUMBER_OF_PREVIOUS_MATCHES, numberOfPreviousMatches),
            TrackerHelper.property(Property.DAYS_SINCE_LAST_USER_SIGNUP_ON_TEAM, daysSinceLastUserSignedUpOnTeam),
            TrackerHelper.property(Property.TEAM_SLUG, teamSlug)
        )
        // Every join logs both a custom Branch event with the same name and Branch's standard
        // complete-registration event, whether or not the user or the team is new.
        val team = BranchEvent("Team joined")
        team.logEvent(context)
        BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION).logEvent(context)
    }

    /**
     * Single exit point for every event here; properties, including null ones, are spread
     * unchanged into Analytics.track.
     */
    fun track(event: String?, vararg trackableProperties: TrackableProperty?) {
        Analytics.track(event, *trackableProperties)
    }

    //endregion -----------------------------------------------------------------------------------
}
