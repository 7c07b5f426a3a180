/*
 * Describes each screen that can be opened in the shared fragment container as a Parcelable value.
 * Each nested subclass pairs one fragment type, given as the type argument, with the arguments
 * that screen needs. Because the value is Parcelable, it can go into an Intent: both launch paths
 * hand the target itself, a resolved Origin and the caller's extras to FragmentContainerActivity.
 * fragmentClass reads the concrete fragment class back from the subclass's declared supertype by
 * reflection, so the target alone says which fragment it stands for. newIntent and start differ
 * only in how the Origin is chosen and in whether an Intent is returned or the activity is started
 * at once.
 */
package com.beltetia.ui.view.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.supporters.SupportConnection
import com.beltetia.domain.utils.extensions.sourceOrUnknown
import com.beltetia.ui.view.SourceParams
import com.beltetia.ui.view.WebViewFragment
import com.beltetia.ui.view.bio.BioOverviewFragment
import com.beltetia.ui.view.bio.edit.EditBioFragment
import com.beltetia.ui.view.club.ClubMembersFragment
import com.beltetia.ui.view.club.ClubTeamsFragment
import com.beltetia.ui.view.events.EventDetailsFragment
import com.beltetia.ui.view.events.EventDetailsParams
import com.beltetia.ui.view.events.EventMeasurementsFragment
import com.beltetia.ui.view.events.EventMeasurementsParams
import com.beltetia.ui.view.events.tryouts.EventApplicationFragment
import com.beltetia.ui.view.events.tryouts.EventApplicationParams
import com.beltetia.ui.view.explore.ExploreFragment
import com.beltetia.ui.view.feed.GenericFeedPostsFragment
import com.beltetia.ui.view.feed.GenericFeedPostsParams
import com.beltetia.ui.view.feedposts.FeedPostsFragment
import com.beltetia.ui.view.feedposts.FeedPostsParams
import com.beltetia.ui.view.feedstories.FeedStoriesFragment
import com.beltetia.ui.view.feedstories.FeedStoriesParams
import com.beltetia.ui.view.feedstories.feedstoryviews.FeedStoriesPresentationType
import com.beltetia.ui.view.followables.FollowableListFragment
import com.beltetia.ui.view.followables.FollowableListParams
import com.beltetia.ui.view.inviteoverview.InviteOverviewFragment
import com.beltetia.ui.view.journey.JourneyTasksFragment
import com.beltetia.ui.view.journey.JourneyTasksParams
import com.beltetia.ui.view.journey.achievement.JourneyTaskAchievementFragment
import com.beltetia.ui.view.journey.achievement.JourneyTaskAchievementParams
import com.beltetia.ui.view.journey.achievement.LeaderboardLevelUpFragment
import com.beltetia.ui.view.journey.achievement.LeaderboardLevelUpParams
import com.beltetia.ui.view.leaderboard.LeaderboardFragment
import com.beltetia.ui.view.leaderboard.LeaderboardParams
import com.beltetia.ui.view.leaderboard.LeaderboardZoneFragment
import com.beltetia.ui.view.leaderboard.LeaderboardZoneParams
import com.beltetia.ui.view.matchinvite.MatchInviteReceivedFragment
import com.beltetia.ui.view.media.corechannel.CoreChannelFragment
import com.beltetia.ui.view.media.corechannel.CoreChannelParams
import com.beltetia.ui.view.media.originalchannel.OriginalChannelFragment
import com.beltetia.ui.view.media.selectskills.SelectMediaSkillsFragment
import com.beltetia.ui.view.media.selectvideo.SelectSkillVideoFragment
import com.beltetia.ui.view.media.show.ShowPlaylistFragment
import com.beltetia.ui.view.media.taggedusers.TaggedUsersFragment
import com.beltetia.ui.view.media.upload.MatchSelectAnnotatedUsersFragment
import com.beltetia.ui.view.media.upload.MediaUploadParams
import com.beltetia.ui.view.membership.ManageMembershipFragment
import com.beltetia.ui.view.membership.MembershipNotificationsFragment
import com.beltetia.ui.view.membership.MembershipOffboardingSurveyFragment
import com.beltetia.ui.view.membership.MembershipOnboardingSurveyFragment
import com.beltetia.ui.view.membership.WelcomeMemberFragment
import com.beltetia.ui.view.membership.shield.MembershipShieldFragment
import com.beltetia.ui.view.notifications.NotificationsFragment
import com.beltetia.ui.view.opponentreport.OpponentReportFragment
import com.beltetia.ui.view.opportunities.selectionProcess.SelectionProcessFragment
import com.beltetia.ui.view.opportunities.selectionProcess.ShowcaseYourselfValuePropositionFragment
import com.beltetia.ui.view.partner.PartnerChannelFragment
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsFragment
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsParams
import com.beltetia.ui.view.profile.ProfileMainFragment
import com.beltetia.ui.view.profile.connections.profileviews.ProfileViewsFragment
import com.beltetia.ui.view.profile.connections.profileviews.ProfileViewsParams
import com.beltetia.ui.view.search.SearchFragment
import com.beltetia.ui.view.shortlist.ShortlistFragment
import com.beltetia.ui.view.shortlist.ShortlistParams
import com.beltetia.ui.view.skills.gallery.SkillsGalleryFragment
import com.beltetia.ui.view.skills.highlight.HighlightUserSkillsFragment
import com.beltetia.ui.view.skills.overview.SkillsOverviewFragment
import com.beltetia.ui.view.supportRequest.SupportRequestFragment
import com.beltetia.ui.view.supporters.SupporterFindPlayerFragment
import com.beltetia.ui.view.team.TeamFragment
import com.beltetia.ui.view.team.TeamMainParams
import com.beltetia.ui.view.team.peerassessment.PeerAssessmentFragment
import com.beltetia.ui.view.team.peerassessment.PeerAssessmentParams
import kotlinx.android.parcel.Parcelize
import kotlin.reflect.KClass

/**
 * Sealed, so the set of targets is closed to the subclasses nested here and a when over them can
 * be exhaustive. F is declared out and no member uses it. It exists only as type information that
 * fragmentClass reads back, and covariance lets any target be held as TargetFragment<*> or
 * TargetFragment<Fragment>. transparentActivity is a val fixed when each object is built.
 */
sealed class TargetFragment<out F : Fragment>(
    val transparentActivity: Boolean
) : Parcelable {

    @Parcelize
    class Explore(val params: SourceParams) : TargetFragment<ExploreFragment>(
        transparentActivity = false
    )

    @Parcelize
    class OriginalChannel(val params: OriginalChannelFragment.Params) : TargetFragment<OriginalChannelFragment>(
        transparentActivity = false
    )

    @Parcelize
    class CoreChannel(val params: CoreChannelParams) : TargetFragment<CoreChannelFragment>(
        transparentActivity = false
    )

    /**
     * These arguments are raw fields rather than a params object. They are this target's only
     * properties, so galleryId and skillId are all that travel with it.
     */
    @Parcelize
    class SelectVideo(
        val galleryId: String,
        val skillId: Int
    ) : TargetFragment<SelectSkillVideoFragment>(
        transparentActivity = false
    )

    @Parcelize
    class ShowPlaylist(val params: ShowPlaylistFragment.Params) : TargetFragment<ShowPlaylistFragment>(
        transparentActivity = false
    )

    @Parcelize
    class Search(val params: SearchFragment.Params) : TargetFragment<SearchFragment>(
        transparentActivity = false
    )

    @Parcelize
    class ClubTeams(val params: ClubTeamsFragment.Params) : TargetFragment<ClubTeamsFragment>(
        transparentActivity = false
    )

    @Parcelize
    class SkillsOverview(val params: SkillsOverviewFragment.Params) : TargetFragment<SkillsOverviewFragment>(
        transparentActivity = false
    )

    /**
     * Internal, so this target can only be built inside this module even though the sealed parent
     * is public.
     */
    @Parcelize
    internal class SkillsGallery(val params: SkillsGalleryFragment.Params) : TargetFragment<SkillsGalleryFragment>(
        transparentActivity = false
    )

    /**
     * An object target with no arguments: only the source and extras passed at launch go along
     * with it.
     */
    @Parcelize
    object HighlightUserSkills : TargetFragment<HighlightUserSkillsFragment>(
        transparentActivity = false
    )

    /**
     * url is nullable and nothing here checks it.
     */
    @Parcelize
    class WebView(val url: String?) : TargetFragment<WebViewFragment>(
        transparentActivity = false
    )

    @Parcelize
    class InviteOverview(val matchID: String?) : TargetFragment<InviteOverviewFragment>(
        transparentActivity = false
    )

    /**
     * Both values are non-null here, unlike the nullable matchID of InviteOverview above.
     */
    @Parcelize
    class MatchInviteReceived(
        val matchID: String,
        val userSlug: String
    ) : TargetFragment<MatchInviteReceivedFragment>(
        transparentActivity = false
    )

    @Parcelize
    object SupporterFindPlayer : TargetFragment<SupporterFindPlayerFragment>(
        transparentActivity = false
    )

    /**
     * The target's name differs from its screen; the type argument SupportRequestFragment decides
     * what fragmentClass returns, not the class name.
     */
    @Parcelize
    class AnswerSupporterRequest(
        val supporterSlug: String,
        val supportRequestType: SupportConnection.SupportRequestType
    ) : TargetFragment<SupportRequestFragment>(
        transparentActivity = false
    )

    @Parcelize
    class ManageMembership(val params: ManageMembershipFragment.Params) : TargetFragment<ManageMembershipFragment>(
        transparentActivity = false
    )

    @Parcelize
    class UserProfile(val params: ProfileMainFragment.Params) : TargetFragment<ProfileMainFragment>(
        transparentActivity = false
    )

    @Parcelize
    class Notifications(val params: NotificationsFragment.Params) : TargetFragment<NotificationsFragment>(
        transparentActivity = false
    )

    @Parcelize
    class SelectMediaSkills(val params: MediaUploadParams.MediaItem) : TargetFragment<SelectMediaSkillsFragment>(
        transparentActivity = false
    )

    @Parcelize
    class ShowcaseYourselfValueProposition(
        val params: ShowcaseYourselfValuePropositionFragment.Params
    ) : TargetFragment<ShowcaseYourselfValuePropositionFragment>(
        transparentActivity = false
    )

    /**
     * The only target whose flag depends on its arguments. It is true when params.presentationType
     * is STORIES and false for any other presentation type. The flag is not a constructor
     * property, so it is not written to the Parcel. The generated code calls this constructor
     * again when rebuilding the object, and the flag is then computed anew from params.
     */
    @Parcelize
    class FeedStories(val params: FeedStoriesParams) : TargetFragment<FeedStoriesFragment>(
        transparentActivity = params.presentationType == FeedStoriesPresentationType.STORIES
    )

    @Parcelize
    class Team(val params: TeamMainParams) : TargetFragment<TeamFragment>(
        transparentActivity = false
    )

    @Parcelize
    class GenericPostCards(val params: PostCardsParams) : TargetFragment<PostCardsFragment>(
        transparentActivity = false
    )

    @Parcelize
    class GenericFeedPosts(val params: GenericFeedPostsParams) : TargetFragment<GenericFeedPostsFragment>(
        transparentActivity = false
    )

    @Parcelize
    class FeedPosts(val params: FeedPostsParams) : TargetFragment<FeedPostsFragment>(
        transparentActivity = false
    )

    /**
     * ComposeNavigation and ComposeFragment are not imported, so they resolve from this same
     * package.
     */
    @Parcelize
    class Compose(val navigation: ComposeNavigation) : TargetFragment<ComposeFragment>(
        transparentActivity = false
    )

    @Parcelize
    class PartnerChannel(val params: PartnerChannelFragment.Params) : TargetFragment<PartnerChannelFragment>(
        transparentActivity = false
    )

    @Parcelize
    class ClubMembers(val params: ClubMembersFragment.Params) : TargetFragment<ClubMembersFragment>(
        transparentActivity = false
    )

    @Parcelize
    class EventMeasurements(val params: EventMeasurementsParams) : TargetFragment<EventMeasurementsFragment>(
        transparentActivity = false
    )

    /**
     * Takes the same PostCardsParams as GenericPostCards but resolves to OpponentReportFragment.
     * The subclass, not the params type, decides which fragment the target stands for. It is
     * internal, like SkillsGallery.
     */
    @Parcelize
    internal class OpponentReport(val params: PostCardsParams) : TargetFragment<OpponentReportFragment>(
        transparentActivity = false
    )

    @Parcelize
    class Shortlist(val params: ShortlistParams) : TargetFragment<ShortlistFragment>(
        transparentActivity = false
    )

    @Parcelize
    class EventApplication(val params: EventApplicationParams) : TargetFragment<EventApplicationFragment>(
        transparentActivity = false
    )

    @Parcelize
    class WelcomeMembership(val params: WelcomeMemberFragment.Params) : TargetFragment<WelcomeMemberFragment>(
        transparentActivity = false
    )

    @Parcelize
    class MembershipNotifications(val params: MembershipNotificationsFragment.Params) :
        TargetFragment<MembershipNotificationsFragment>(transparentActivity = false)

    @Parcelize
    class MembershipOffboardingSurvey(val params: MembershipOffboardingSurveyFragment.Params) :
        TargetFragment<MembershipOffboardingSurveyFragment>(transparentActivity = false)

    @Parcelize
    class MembershipOnboardingSurvey(val params: MembershipOnboardingSurveyFragment.Params) :
        TargetFragment<MembershipOnboardingSurveyFragment>(transparentActivity = false)

    /**
     * Reuses SourceParams, the same argument type as Explore.
     */
    @Parcelize
    class MembershipShield(val params: SourceParams) :
        TargetFragment<MembershipShieldFragment>(transparentActivity = false)

    @Parcelize
    class TaggedUsers(val params: TaggedUsersFragment.Params) : TargetFragment<TaggedUsersFragment>(
        transparentActivity = false
    )

    @Parcelize
    class FollowableList(val params: FollowableListParams) : TargetFragment<FollowableListFragment>(
        transparentActivity = false
    )

    @Parcelize
    class ProfileViews(val params: ProfileViewsParams) : TargetFragment<ProfileViewsFragment>(
        transparentActivity = false
    )

    @Parcelize
    class EventDetails(val params: EventDetailsParams) : TargetFragment<EventDetailsFragment>(
        transparentActivity = false
    )

    @Parcelize
    class PeerAssessment(val params: PeerAssessmentParams) : TargetFragment<PeerAssessmentFragment>(
        transparentActivity = false
    )

    @Parcelize
    class EditBio(val params: EditBioFragment.Params) : TargetFragment<EditBioFragment>(
        transparentActivity = false
    )

    @Parcelize
    class BioOverview(val params: BioOverviewFragment.Params) : TargetFragment<BioOverviewFragment>(
        transparentActivity = false
    )

    @Parcelize
    class SelectionProcess(val params: SelectionProcessFragment.Params) : TargetFragment<SelectionProcessFragment>(
        transparentActivity = false
    )

    @Parcelize
    class MatchSelectAnnotatedUsers(val params: MatchSelectAnnotatedUsersFragment.Params)
        : TargetFragment<MatchSelectAnnotatedUsersFragment>(transparentActivity = false)

    @Parcelize
    class Leaderboard(val params: LeaderboardParams)
        : TargetFragment<LeaderboardFragment>(transparentActivity = false)

    @Parcelize
    class LeaderboardZone(val params: LeaderboardZoneParams)
        : TargetFragment<LeaderboardZoneFragment>(transparentActivity = false)

    @Parcelize
    class JourneyTasks(val params: JourneyTasksParams)
        : TargetFragment<JourneyTasksFragment>(transparentActivity = false)

    @Parcelize
    class JourneyTaskAchievement(val params: JourneyTaskAchievementParams)
        : TargetFragment<JourneyTaskAchievementFragment>(transparentActivity = false)

    @Parcelize
    class LeaderboardLevelUp(val params: LeaderboardLevelUpParams)
        : TargetFragment<LeaderboardLevelUpFragment>(transparentActivity = false)

    // Resolves the fragment type argument F from this class's first supertype.
    @Suppress("UNCHECKED_CAST")
    val fragmentClass: Class<out Fragment>?
        get() {
            // For Explore, supertypes[0] is TargetFragment<ExploreFragment>, its first argument's
            // classifier is ExploreFragment::class, and .java yields the Java class. Safe casts
            // make the result null when the classifier is not a KClass, for example a type
            // parameter. The result is correct only because every subclass here extends
            // TargetFragment directly; a deeper subclass's first supertype would be its direct
            // parent instead. After erasure the final cast checks only that the value is a Class.
            return (this::class.supertypes.getOrNull(0)?.arguments?.get(0)?.type?.classifier as? KClass<*>)?.java as? Class<out Fragment>
        }

    /**
     * Origin priority: an explicit sourceOverride wins; otherwise sourceOrUnknown is applied to
     * the extras, which may be null. For example, newIntent(ctx, bundle) takes the origin from
     * bundle, while newIntent(ctx, bundle, someOrigin) ignores whatever bundle holds. The Intent
     * is only built here, not started, so the caller decides how to launch it.
     */
    fun newIntent(context: Context, extras: Bundle?, sourceOverride: Origin? = null): Intent {
        // The same extras go along unchanged with the target, so whatever they carry beyond the
        // source also reaches the container.
        return FragmentContainerActivity.newIntent(
            context,
            this,
            sourceOverride ?: extras.sourceOrUnknown(),
            extras
        )
    }

    /**
     * Unlike newIntent, nothing is read from the extras to find the source; without one the
     * container falls back to Origin.UNKNOWN.
     */
    fun start(context: Context, source: Origin? = null, extras: Bundle? = null) {
        // Starts the container straight away instead of returning an Intent; source is passed on
        // as given, null included.
        FragmentContainerActivity.start(context, this, source, extras)
    }

    companion object {
        /**
         * Lets callers pass the target as an ordinary argument. It never supplies sourceOverride,
         * so through this path the origin always comes from sourceOrUnknown on the extras.
         */
        fun newIntent(targetFragment: TargetFragment<*>, context: Context, extras: Bundle?): Intent =
            targetFragment.newIntent(context, extras)
    }
}
