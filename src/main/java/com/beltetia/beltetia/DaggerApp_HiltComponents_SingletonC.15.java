package com.beltetia.beltetia;
import com.google.common.collect.ImmutableSet;
import com.beltetia.beltetia.views.card.elementviews.playerselection.ShareCoachPlayerSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.beltetia.views.coach.feedback.player.list.PlayerFeedbackListActivity;
import com.beltetia.beltetia.views.coach.feedback.team.TeamFeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.beltetia.views.endorsement.EndorsementActivity;
import com.beltetia.beltetia.views.endorsement.endorsers.EndorsersListActivity;
import com.beltetia.beltetia.views.login.LoginActivity;
import com.beltetia.beltetia.views.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.beltetia.views.main.MainNavigationActivity;
import com.beltetia.beltetia.views.main.MainNavigationActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.beltetia.views.match.details.MatchDetailsActivity;
import com.beltetia.beltetia.views.match.details.MatchDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.beltetia.views.match.inputv2.MatchInputV2Activity;
import com.beltetia.beltetia.views.match.output.MatchOutputActivity;
import com.beltetia.beltetia.views.onboarding.base.OnboardingActivity;
import com.beltetia.beltetia.views.profile.fullview.bio.edit.nestedpicker.BioNestedPickerActivity;
import com.beltetia.beltetia.views.rankings.RankingsActivity;
import com.beltetia.beltetia.views.rankings.list.RankingListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.beltetia.views.settings.SettingsActivity;
import com.beltetia.beltetia.views.shieldpicker.ShieldPickerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.beltetia.views.support.matchissues.SupportMatchIssuesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.beltetia.views.teampreview.TeamPreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.CurrentUserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.base.FragmentContainerActivity;
import com.beltetia.ui.view.billing.BillingActivity;
import com.beltetia.ui.view.billing.BillingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.bio.BioOverviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.bio.edit.EditBioViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.brandplacements.BrandPlacementModalActivity;
import com.beltetia.ui.view.brandplacements.BrandPlacementModalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.capture.CaptureActivity;
import com.beltetia.ui.view.club.ClubMembersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.club.ClubTeamsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.connections.ConnectionsActivity;
import com.beltetia.ui.view.countryState.CountryAndStateSelectionActivity;
import com.beltetia.ui.view.countryState.CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.countryState.CountryStateSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.drafts.DraftsActivity;
import com.beltetia.ui.view.drafts.DraftsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.events.EventMeasurementsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.events.EventViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.events.tryouts.EventApplicationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.explore.ExploreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.feedstories.FeedStoriesPlaybackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.feedstories.FeedStoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.followables.FollowableListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.gallery.GalleryActivity;
import com.beltetia.ui.view.gallery.GalleryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.invite.fragment.InviteViaAppButtonsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.inviteoverview.InviteOverviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.inviteoverview.UserSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.journey.JourneyTasksViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.leaderboard.LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.leaderboard.LeaderboardZoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.login.phonelogin.PhoneLoginActivity;
import com.beltetia.ui.view.login.phonelogin.PhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.matches.MatchesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.matches.page.MatchPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.matchinvite.MatchInviteReceivedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.media.MediaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.media.originalchannel.OriginalChannelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.media.selectmatch.SelectMatchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.media.selectmatch.SelectMatchesOwnerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.media.selectvideo.SelectSkillVideoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.media.show.ShowPlaylistViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.media.upload.MatchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.media.upload.MediaAnnotationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.media.upload.MediaUploadActivity;
import com.beltetia.ui.view.media.upload.MediaUploadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.media.upload.TeamUsersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.membership.ManageMembershipViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.notifications.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.notifications.UnreadNotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.opportunities.OpportunitiesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.opportunities.PromotedContentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.opportunities.selectionProcess.SelectionProcessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.overview.MotMOverviewActivity;
import com.beltetia.ui.view.overview.MotMOverviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.partner.PartnerChannelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.partner.BeltetiaUnitedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.postcard.genericpostcardsview.GenericPostCardsPagingListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.postcard.genericpostcardsview.UiPostCardsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.profile.UserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.profile.connections.profileviews.ProfileInsightsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.profile.connections.profileviews.ProfileViewsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.search.SearchPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.settings.teams.SettingsTeamsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.shortlist.ShortlistViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.skills.gallery.SkillsGalleryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.skills.highlight.HighlightUserSkillsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.skills.overview.SkillsOverviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.support.ReportPlayerSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.supportRequest.SupportRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.team.TeamMainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.team.TeamViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.team.peerassessment.PeerAssessmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.trophies.detail.cabinet.locked.TrophiesLockedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.trophies.detail.cabinet.locked.completed.TrophiesCompletedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.user.MeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.user.UserRoleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltetia.ui.view.user.UserViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.internal.DaggerGenerated;
import java.util.Set;

/**
 * Root of the application's object graph. One instance serves the whole process, and every
 * activity component is created beneath it, so activity-level code can reach bindings held at this
 * level but not the other way round. The class is final; change the graph through its modules, not
 * by subclassing.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {

  /**
   * Component for a single activity instance. A new one is built for each activity, so any binding
   * scoped to it is shared only by that activity and whatever is created under it. It is not
   * shared across activities or kept after the activity is destroyed.
   */
  public static final class ActivityCImpl extends App_HiltComponents.ActivityC {

    /**
     * Each public inject method here overrides one declared by the parent component type and hands
     * the activity to a private helper of the same name with a 2 suffix. Hilt runs these member
     * injections while the activity is being created, so injected fields are still unset in
     * constructors and field initializers. They must not be read there.
     */
    @Override
    public void injectConnectionsActivity(ConnectionsActivity connectionsActivity) {
      injectConnectionsActivity2(connectionsActivity);
    }

    /**
     * Nothing is injected into this activity, but the override stays because the parent type
     * declares the method. If a field is later marked for injection in this activity, it gets no
     * value until this body forwards to a helper the way the other methods do.
     */
    @Override
    public void injectEndorsementActivity(EndorsementActivity endorsementActivity) {
    }

    /**
     * As above: this override has an empty body, so this activity receives no member injection
     * from this component.
     */
    @Override
    public void injectEndorsersListActivity(EndorsersListActivity endorsersListActivity) {
    }

    @Override
    public void injectMatchInputV2Activity(MatchInputV2Activity matchInputV2Activity) {
      injectMatchInputV2Activity2(matchInputV2Activity);
    }

    @Override
    public void injectRankingsActivity(RankingsActivity activity) {
      injectRankingsActivity2(activity);
    }

    @Override
    public void injectCaptureActivity(CaptureActivity activity) {
      injectCaptureActivity2(activity);
    }

    @Override
    public void injectMatchDetailsActivity(MatchDetailsActivity activity) {
      injectMatchDetailsActivity2(activity);
    }

    @Override
    public void injectDraftsActivity(DraftsActivity activity) {
      injectDraftsActivity2(activity);
    }

    @Override
    public void injectMatchOutputActivity(MatchOutputActivity activity) {
      injectMatchOutputActivity2(activity);
    }

    @Override
    public void injectMediaUploadActivity(MediaUploadActivity activity) {
      injectMediaUploadActivity2(activity);
    }

    @Override
    public void injectCountryAndStateSelectionActivity(CountryAndStateSelectionActivity activity) {
      injectCountryAndStateSelectionActivity2(activity);
    }

    @Override
    public void injectLoginActivity(LoginActivity activity) {
      injectLoginActivity2(activity);
    }

    @Override
    public void injectGalleryActivity(GalleryActivity activity) {
      injectGalleryActivity2(activity);
    }

    @Override
    public void injectPhoneLoginActivity(PhoneLoginActivity activity) {
      injectPhoneLoginActivity2(activity);
    }

    @Override
    public void injectPlayerFeedbackListActivity(PlayerFeedbackListActivity activity) {
      injectPlayerFeedbackListActivity2(activity);
    }

    @Override
    public void injectBillingActivity(BillingActivity activity) {
      injectBillingActivity2(activity);
    }

    @Override
    public void injectSettingsActivity(SettingsActivity activity) {
      injectSettingsActivity2(activity);
    }

    @Override
    public void injectBioNestedPickerActivity(BioNestedPickerActivity activity) {
      injectBioNestedPickerActivity2(activity);
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity activity) {
      injectOnboardingActivity2(activity);
    }

    @Override
    public void injectBrandPlacementModalActivity(BrandPlacementModalActivity activity) {
      injectBrandPlacementModalActivity2(activity);
    }

    /**
     * DeepLinkActivity has no import because it belongs to this class's own package. If either
     * class moves to another package, an import must be added.
     */
    @Override
    public void injectDeepLinkActivity(DeepLinkActivity activity) {
      injectDeepLinkActivity2(activity);
    }

    @Override
    public void injectMainNavigationActivity(MainNavigationActivity activity) {
      injectMainNavigationActivity2(activity);
    }

    @Override
    public void injectMotMOverviewActivity(MotMOverviewActivity activity) {
      injectMotMOverviewActivity2(activity);
    }

    @Override
    public void injectFragmentContainerActivity(FragmentContainerActivity activity) {
      injectFragmentContainerActivity2(activity);
    }

    /**
     * Set of keys for the view models that Hilt builds through its own factory. Each key is the
     * fully qualified class name of one view model. When a view model is requested, the factory
     * checks its class name against this set. If the name is present, the view model comes from
     * the injected map. If it is absent, the request goes to the default factory, which cannot
     * supply constructor-injected dependencies. A view model therefore needs an entry here before
     * its injected constructor can be used.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // Holds 77 entries, one provide() call per view model, listed alphabetically by simple name.
      // Order has no effect on lookup; Guava's ImmutableSet keeps insertion order only for
      // iteration. Keys are full class names, so view models that share a simple name in different
      // packages get separate entries. If the same provide() call appeared twice, ImmutableSet.of
      // would quietly drop the second copy rather than throw. A null key would throw
      // NullPointerException here and fail the whole lookup. The set is rebuilt every time this
      // method is called, so callers that need it repeatedly should keep the returned value.
      // Removing an entry leaves that view model compiling, but at runtime it is sent to the
      // default factory instead.
      return ImmutableSet.<String>of(BillingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BioOverviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BrandPlacementModalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClubMembersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClubTeamsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CountryStateSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CurrentUserViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DraftsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditBioViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EventApplicationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EventMeasurementsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EventViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExploreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeedStoriesPlaybackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeedStoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FollowableListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GalleryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GenericPostCardsPagingListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HighlightUserSkillsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InviteOverviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InviteViaAppButtonsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), JourneyTasksViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LeaderboardZoneViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainNavigationActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ManageMembershipViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MatchDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MatchInviteReceivedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MatchPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MatchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MatchesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MediaAnnotationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MediaUploadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MediaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MotMOverviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OpportunitiesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OriginalChannelViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PartnerChannelViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PeerAssessmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileInsightsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PromotedContentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RankingListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReportPlayerSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectMatchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectMatchesOwnerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectSkillVideoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectionProcessViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsTeamsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShareCoachPlayerSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShieldPickerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShortlistViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShowPlaylistViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SkillsGalleryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SkillsOverviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SupportMatchIssuesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SupportRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TeamFeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TeamMainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TeamPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TeamUsersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TeamViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BeltetiaUnitedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TrophiesCompletedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TrophiesLockedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UiPostCardsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UnreadNotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserRoleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }
  }
}
