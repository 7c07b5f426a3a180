/*
 * Hosts one screen fragment per activity, chosen by a TargetFragment parcelable stored in the
 * launching intent under "target", with an optional Origin stored under "source". Callers build
 * these intents through newIntent, start, or the per-screen companion extensions near the end,
 * which wrap their params in the matching target. On creation the activity installs a
 * FragmentContainerFactory seeded with the origin and target. On first creation it then adds the
 * target's fragment class to the container, so the FragmentManager builds that fragment through
 * the factory. The private map pairs each fragment class name with a lambda that builds that
 * fragment from its target and origin.
 */
package com.beltetia.ui.view.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.beltetia.domain.models.Origin
import com.beltetia.lib.util.data.IntentExtraParcelable
import com.beltetia.lib.util.with
import com.beltetia.ui.R

import dagger.hilt.android.AndroidEntryPoint
import com.beltetia.ui.view.WebViewFragment
import com.beltetia.ui.view.bio.BioOverviewFragment
import com.beltetia.ui.view.bio.edit.EditBioFragment
import com.beltetia.ui.view.club.ClubMembersFragment
import com.beltetia.ui.view.club.ClubTeamsFragment
import com.beltetia.ui.view.events.EventDetailsFragment
import com.beltetia.ui.view.events.EventMeasurementsFragment
import com.beltetia.ui.view.events.tryouts.EventApplicationFragment
import com.beltetia.ui.view.explore.ExploreFragment
import com.beltetia.ui.view.feed.GenericFeedPostsFragment
import com.beltetia.ui.view.feedposts.FeedPostsFragment
import com.beltetia.ui.view.feedstories.FeedStoriesFragment
import com.beltetia.ui.view.followables.FollowableListFragment
import com.beltetia.ui.view.inviteoverview.InviteOverviewFragment
import com.beltetia.ui.view.journey.JourneyTasksFragment
import com.beltetia.ui.view.journey.achievement.JourneyTaskAchievementFragment
import com.beltetia.ui.view.journey.achievement.LeaderboardLevelUpFragment
import com.beltetia.ui.view.leaderboard.LeaderboardFragment
import com.beltetia.ui.view.leaderboard.LeaderboardZoneFragment
import com.beltetia.ui.view.matchinvite.MatchInviteReceivedFragment
import com.beltetia.ui.view.media.corechannel.CoreChannelFragment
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
import com.beltetia.ui.view.profile.ProfileMainFragment
import com.beltetia.ui.view.profile.connections.profileviews.ProfileViewsFragment
import com.beltetia.ui.view.search.SearchFragment
import com.beltetia.ui.view.shortlist.ShortlistFragment
import com.beltetia.ui.view.skills.gallery.SkillsGalleryFragment
import com.beltetia.ui.view.skills.highlight.HighlightUserSkillsFragment
import com.beltetia.ui.view.skills.overview.SkillsOverviewFragment
import com.beltetia.ui.view.supportRequest.SupportRequestFragment
import com.beltetia.ui.view.supporters.SupporterFindPlayerFragment
import com.beltetia.ui.view.team.TeamFragment
import com.beltetia.ui.view.team.TeamMainParams
import com.beltetia.ui.view.team.peerassessment.PeerAssessmentFragment

@AndroidEntryPoint
open class FragmentContainerActivity : Hilt_FragmentContainerActivity(R.layout.activity_fragment_container) {

    companion object {

        /**
         * Public, so other code can refer to the same container that onCreate fills with the
         * target fragment.
         */
        val containerId = R.id.fragment_container_view

        /**
         * Reads the same "target" extra as targetFragmentParcelable. A missing or null extra
         * yields null, while a parcelable of any other type throws ClassCastException at this
         * cast.
         */
        val Intent.targetFragment: TargetFragment<out Fragment>? get() = targetFragmentParcelable as TargetFragment<out Fragment>?
        var Intent.targetFragmentParcelable: Parcelable? by IntentExtraParcelable("target")
        var Intent.source: Origin? by IntentExtraParcelable("source")

        /**
         * Picks the host class from the target's transparentActivity flag and writes both "source"
         * and "target". When extras is given, that same Bundle is filled in and then copied into
         * the intent, so the caller's bundle also gains both entries.
         */
        fun newIntent(context: Context, targetFragment: TargetFragment<out Fragment>, source: Origin? = null, extras: Bundle? = null): Intent {
            val intent: Intent
            if (targetFragment.transparentActivity) {
                intent = Intent(context, TransparentFragmentContainerActivity::class.java)
            } else {
                intent = Intent(context, FragmentContainerActivity::class.java)
            }

            val newExtras = extras ?: Bundle()
            // A null source is stored as a null entry; onCreate reads it back as null and
            // substitutes Origin.UNKNOWN.
            newExtras.putParcelable("source", source)
            newExtras.putParcelable("target", targetFragment)

            intent.putExtras(newExtras)

            return intent
        }

        /**
         * Starts the intent from newIntent with the same arguments, so host selection and extras
         * handling match that method exactly.
         */
        fun start(context: Context, targetFragment: TargetFragment<out Fragment>, source: Origin? = null, extras: Bundle? = null) {
            context.startActivity(newIntent(context, targetFragment, source, extras))
        }

        /**
         * This variant always targets FragmentContainerActivity without reading
         * transparentActivity, and it writes no "source" entry. onCreate therefore sees an origin
         * only if the given extras already hold "source", and otherwise uses Origin.UNKNOWN. The
         * block runs once, and its target is written into the caller's bundle itself.
         */
        inline fun newIntent(context: Context, extras: Bundle, block: () -> TargetFragment<out Fragment>): Intent {
            val intent = Intent(context, FragmentContainerActivity::class.java)

            extras.putParcelable("target", block())

            intent.putExtras(extras)

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val fm = supportFragmentManager

        // The factory is installed before super.onCreate so restored fragments are built through it
        val factory = FragmentContainerFactory(intent.source ?: Origin.UNKNOWN)
        // Registers the launch target with the factory; an intent without a target leaves the
        // factory with only the origin.
        intent.targetFragment?.also { target ->
            factory.addTarget(target)
        }
        fm.fragmentFactory = factory

        super.onCreate(savedInstanceState)

        // On recreation savedInstanceState is non-null and the FragmentManager restores the
        // existing fragment itself, so adding here again would put a second copy into the
        // container.
        if (savedInstanceState == null) {
            val ft = fm.beginTransaction()
            // Only Search targets replace the default activity transition with a fade in and fade
            // out.
            if (intent.targetFragment is TargetFragment.Search) {
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }

            // Passing the Class with null args makes the FragmentManager create the fragment
            // through fm.fragmentFactory by class name, which is why the factory had to be
            // installed first. With no target nothing is added, and the empty transaction still
            // commits.
            intent.targetFragment?.fragmentClass?.also {
                ft.add(containerId, it, null)
            }

            // commitNow runs the transaction synchronously, so the fragment is attached before
            // onCreate returns. It cannot be combined with addToBackStack, and none is used here.
            ft.commitNow()
        }
    }
}

/**
 * Each entry comes from targetPair, so its key is the fragment's class name and its value builds
 * that fragment from its typed target and the origin, by constructor, newInstance or with(params).
 * Several lambdas ignore the origin and a few ignore the target. All keys here are distinct; if
 * two targets ever named the same fragment class, mapOf would keep only the later entry.
 */
private val _fragmentTargetMap = mapOf(
    targetPair { target: TargetFragment.Explore, source ->
        ExploreFragment(target.params)
    },
    targetPair { _: TargetFragment.HighlightUserSkills, source ->
        HighlightUserSkillsFragment(source)
    },
    targetPair { target: TargetFragment.OriginalChannel, _ ->
        OriginalChannelFragment(target.params)
    },
    targetPair { target: TargetFragment.CoreChannel, _ ->
        CoreChannelFragment(target.params)
    },
    targetPair { target: TargetFragment.SelectVideo, source ->
        SelectSkillVideoFragment(target.galleryId, target.skillId, source)
    },
    targetPair { target: TargetFragment.ShowPlaylist, source ->
        ShowPlaylistFragment(target.params, source)
    },
    targetPair { target: TargetFragment.Search, _ ->
        SearchFragment(target.params)
    },
    targetPair { target: TargetFragment.ClubTeams, _ ->
        ClubTeamsFragment(target.params)
    },
    targetPair { target: TargetFragment.SkillsOverview, _ ->
        SkillsOverviewFragment(target.params)
    },
    targetPair { target: TargetFragment.SkillsGallery, _ ->
        SkillsGalleryFragment(target.params)
    },
    targetPair { target: TargetFragment.WebView, _ ->
        WebViewFragment(target.url)
    },
    targetPair { target: TargetFragment.InviteOverview, source ->
        InviteOverviewFragment(target.matchID, source)
    },
    targetPair { target: TargetFragment.MatchInviteReceived, source ->
        MatchInviteReceivedFragment(target.matchID, target.userSlug, source)
    },
    targetPair { _: TargetFragment.SupporterFindPlayer, source ->
        SupporterFindPlayerFragment(source)
    },
    targetPair { target: TargetFragment.AnswerSupporterRequest, source ->
        SupportRequestFragment.newInstance(SupportRequestFragment.Params(target.supporterSlug, target.supportRequestType, source))
    },
    targetPair { target: TargetFragment.ManageMembership, _ ->
        ManageMembershipFragment(target.params)
    },
    targetPair { target: TargetFragment.UserProfile, _ ->
        ProfileMainFragment.newInstance(target.params)
    },
    targetPair { target: TargetFragment.Notifications, _ ->
        NotificationsFragment(target.params)
    },
    targetPair { target: TargetFragment.SelectMediaSkills, _ ->
        SelectMediaSkillsFragment.newInstance(target.params)
    },
    targetPair { target: TargetFragment.ShowcaseYourselfValueProposition, _ ->
        ShowcaseYourselfValuePropositionFragment.newInstance(target.params)
    },
    targetPair { target: TargetFragment.FeedStories, _ ->
        FeedStoriesFragment.newInstance(target.params)
    },
    targetPair { target: TargetFragment.Team, _ ->
        TeamFragment.newInstance(target.params)
    },
    targetPair { target: TargetFragment.GenericFeedPosts, _ ->
        GenericFeedPostsFragment().with(target.params)
    },
    targetPair { target: TargetFragment.FeedPosts, _ ->
        FeedPostsFragment.newInstance(target.params)
    },
    targetPair { target: TargetFragment.Compose, _ ->
        ComposeFragment(target.navigation)
    },
    targetPair { target: TargetFragment.GenericPostCards, _ ->
        PostCardsFragment(target.params)
    },
    targetPair { target: TargetFragment.PartnerChannel, _ ->
        PartnerChannelFragment(target.params)
    },
    targetPair { target: TargetFragment.ClubMembers, _ ->
        ClubMembersFragment(target.params)
    },
    targetPair { target: TargetFragment.EventMeasurements, _ ->
        EventMeasurementsFragment(target.params)
    },
    targetPair { target: TargetFragment.OpponentReport, _ ->
        OpponentReportFragment(target.params)
    },
    targetPair { target: TargetFragment.Shortlist, _ ->
        ShortlistFragment(target.params)
    },
    targetPair { target: TargetFragment.EventApplication, _ ->
        EventApplicationFragment(target.params)
    },
    targetPair { target: TargetFragment.WelcomeMembership, _ ->
        WelcomeMemberFragment(target.params)
    },
    targetPair { target: TargetFragment.MembershipNotifications, _ ->
        MembershipNotificationsFragment().with(target.params)
    },
    targetPair { target: TargetFragment.MembershipOffboardingSurvey, _ ->
        MembershipOffboardingSurveyFragment(target.params)
    },
    targetPair { target: TargetFragment.MembershipOnboardingSurvey, _ ->
        MembershipOnboardingSurveyFragment(target.params)
    },
    targetPair { target: TargetFragment.MembershipShield, _ ->
        MembershipShieldFragment()
    },
    targetPair { target: TargetFragment.TaggedUsers, _ ->
        TaggedUsersFragment(target.params)
    },
    targetPair { target: TargetFragment.FollowableList, _ ->
        FollowableListFragment(target.params)
    },
    targetPair { target: TargetFragment.ProfileViews, _ ->
        ProfileViewsFragment(target.params)
    },
    targetPair { target: TargetFragment.EventDetails, _ ->
        EventDetailsFragment(target.params)
    },
    targetPair { target: TargetFragment.PeerAssessment, _ ->
        PeerAssessmentFragment(target.params)
    },
    targetPair { target: TargetFragment.EditBio, _ ->
        EditBioFragment(target.params)
    },
    targetPair { target: TargetFragment.BioOverview, _ ->
        BioOverviewFragment(target.params)
    },
    targetPair { target: TargetFragment.SelectionProcess, _ ->
        SelectionProcessFragment(target.params)
    },
    targetPair { target: TargetFragment.MatchSelectAnnotatedUsers, _ ->
        MatchSelectAnnotatedUsersFragment(target.params)
    },
    targetPair { target: TargetFragment.Leaderboard, _ ->
        LeaderboardFragment(target.params)
    },
    targetPair { target: TargetFragment.LeaderboardZone, _ ->
        LeaderboardZoneFragment(target.params)
    },
    targetPair { target: TargetFragment.JourneyTasks, _ ->
        JourneyTasksFragment(target.params)
    },
    targetPair { target: TargetFragment.JourneyTaskAchievement, _ ->
        JourneyTaskAchievementFragment(target.params)
    },
    targetPair { target: TargetFragment.LeaderboardLevelUp, _ ->
        LeaderboardLevelUpFragment(target.params)
    }
)

// Keyed by fragment class name; each factory builds the fragment for its own target type
@Suppress("UNCHECKED_CAST")
val fragmentTargetMap = _fragmentTargetMap as Map<String, (TargetFragment<out Fragment>, Origin) -> Fragment>

// region UserProfile
fun ProfileMainFragment.Companion.start(context: Context, params: ProfileMainFragment.Params) {
    // Wraps the profile params in a UserProfile target and launches it through the target's own
    // start, using the params' source as the origin.
    val target = TargetFragment.UserProfile(params = params)
    target.start(context, params.source)
}
// endregion

// region SelectMediaSkills
fun SelectMediaSkillsFragment.Companion.start(context: Context, params: MediaUploadParams.MediaItem) {
    // Same pattern for media skill selection: the media item becomes the target's params and its
    // source becomes the origin.
    val target = TargetFragment.SelectMediaSkills(params = params)
    target.start(context, params.source)
}
// endregion

// region InviteOverview
fun InviteOverviewFragment.Companion.start(context: Context, matchID: String?, source: Origin) {
    // matchID may be null and passes unchanged into the target. The origin arrives as a separate
    // argument because there is no params object to carry it.
    val target = TargetFragment.InviteOverview(matchID)
    target.start(context, source)
}
// endregion

// region Team
fun TeamFragment.Companion.start(context: Context, params: TeamMainParams) {
    // Launches the team screen, taking the origin from the TeamMainParams source.
    val target = TargetFragment.Team(params = params)
    target.start(context, params.source)
}
// endregion

// region SkillsGallery
internal fun SkillsGalleryFragment.Companion.start(context: Context, params: SkillsGalleryFragment.Params) {
    // Internal, so only code in this module can launch the skills gallery this way; the origin
    // comes from the params.
    val target = TargetFragment.SkillsGallery(params = params)
    target.start(context, params.source)
}
// endregion

// region ShowcaseYourselfValueProposition
fun ShowcaseYourselfValuePropositionFragment.Companion.start(context: Context, params: ShowcaseYourselfValuePropositionFragment.Params) {
    val target = TargetFragment.ShowcaseYourselfValueProposition(params = params)
    target.start(context, params.source)
}

/**
 * Returns the launch intent without starting it, passing null as the second argument and the
 * params' source alongside the target.
 */
fun ShowcaseYourselfValuePropositionFragment.Companion.newIntent(context: Context, params: ShowcaseYourselfValuePropositionFragment.Params): Intent {
    val target = TargetFragment.ShowcaseYourselfValueProposition(params = params)
    return target.newIntent(context, null, params.source)
}
// endregion

inline fun <T : TargetFragment<F>, reified F : Fragment> targetPair(noinline block: (T, Origin) -> F):
    Pair<String, (T, Origin) -> F> {
    // The reified F makes the key available at runtime: for SearchFragment it is
    // "com.beltetia.ui.view.search.SearchFragment", the same name the FragmentManager hands its
    // factory for that class. noinline is required because block is stored in the Pair rather than
    // called. T is inferred from the lambda's annotated first parameter, and the bound T :
    // TargetFragment<F> ties each target type to the fragment class that keys it.
    return F::class.java.name to block
}
