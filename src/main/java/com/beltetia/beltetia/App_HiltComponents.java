/*
 * Declares the tree of dependency-injection components for the Android app, with one nested
 * abstract class per lifetime. SingletonC is the root, with ActivityRetainedC and ServiceC beneath
 * it; ActivityC and ViewModelC sit beneath ActivityRetainedC, FragmentC and ViewC beneath
 * ActivityC, and ViewWithFragmentC beneath FragmentC. Parent and child are linked only through the
 * builder modules at the end: a component that lists a builder module in its modules array becomes
 * the parent of the subcomponent that module names. Each component implements the injector
 * interfaces of the Android classes it injects, plus entry-point interfaces through which the Hilt
 * managers fetch the next builder down. A child sees every binding of its ancestors, and a scoped
 * binding lives exactly as long as the component instance that carries its scope annotation.
 */
package com.beltetia.beltetia;

import com.beltetia.beltetia.injection.AppContextModule;
import com.beltetia.beltetia.injection.module.ActivityModuleHilt;
import com.beltetia.beltetia.injection.module.ApiClientModule;
import com.beltetia.beltetia.injection.module.AppModule;
import com.beltetia.beltetia.injection.module.DataModule;
import com.beltetia.beltetia.injection.module.InteractorModule;
import com.beltetia.beltetia.navigation.NavigationModule;
import com.beltetia.beltetia.utils.controllers.ControllersModule;
import com.beltetia.beltetia.utils.notifications.CustomFirebaseMessagingService_GeneratedInjector;
import com.beltetia.beltetia.utils.receivers.AppUpgradeReceiver_GeneratedInjector;
import com.beltetia.ui.util.receivers.MockAuthReceiver_GeneratedInjector;
import com.beltetia.beltetia.views.card.elementviews.playerselection.ShareCoachPlayerSelectionCtaActivity_GeneratedInjector;
import com.beltetia.beltetia.views.card.elementviews.playerselection.ShareCoachPlayerSelectionViewModel_HiltModules;
import com.beltetia.beltetia.views.coach.feedback.player.list.PlayerFeedbackListActivity_GeneratedInjector;
import com.beltetia.beltetia.views.coach.feedback.team.TeamFeedbackActivity_GeneratedInjector;
import com.beltetia.beltetia.views.coach.feedback.team.TeamFeedbackViewModel_HiltModules;
import com.beltetia.beltetia.views.dialogs.AcceptEndorsementDialogFragment_GeneratedInjector;
import com.beltetia.beltetia.views.endorsement.EndorsementActivity_GeneratedInjector;
import com.beltetia.beltetia.views.endorsement.endorsers.EndorsersListActivity_GeneratedInjector;
import com.beltetia.beltetia.views.login.LoginActivity_GeneratedInjector;
import com.beltetia.beltetia.views.login.LoginViewModel_HiltModules;
import com.beltetia.beltetia.views.main.MainNavigationActivityViewModel_HiltModules;
import com.beltetia.beltetia.views.main.MainNavigationActivity_GeneratedInjector;
import com.beltetia.beltetia.views.match.details.MatchDetailsActivity_GeneratedInjector;
import com.beltetia.beltetia.views.match.details.MatchDetailsViewModel_HiltModules;
import com.beltetia.beltetia.views.match.inputv2.MatchInputV2Activity_GeneratedInjector;
import com.beltetia.beltetia.views.match.inputv2.skills.MatchInputStepSkillsFragment_GeneratedInjector;
import com.beltetia.beltetia.views.match.output.MatchOutputActivity_GeneratedInjector;
import com.beltetia.beltetia.views.onboarding.base.OnboardingActivity_GeneratedInjector;
import com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowActivity_GeneratedInjector;
import com.beltetia.beltetia.views.profile.fullview.bio.edit.nestedpicker.BioNestedPickerActivity_GeneratedInjector;
import com.beltetia.beltetia.views.profile.fullview.bio.edit.nestedpicker.NestedPickerListFragment_GeneratedInjector;
import com.beltetia.beltetia.views.rankings.RankingsActivity_GeneratedInjector;
import com.beltetia.beltetia.views.rankings.RankingsPagerFragment_GeneratedInjector;
import com.beltetia.beltetia.views.rankings.list.RankingListFragment_GeneratedInjector;
import com.beltetia.beltetia.views.rankings.list.RankingListViewModel_HiltModules;
import com.beltetia.beltetia.views.settings.SettingsActivity_GeneratedInjector;
import com.beltetia.beltetia.views.settings.preferences.SettingsPreferencesFragment_GeneratedInjector;
import com.beltetia.beltetia.views.shieldpicker.ShieldPickerActivity_GeneratedInjector;
import com.beltetia.beltetia.views.shieldpicker.ShieldPickerViewModel_HiltModules;
import com.beltetia.beltetia.views.support.SupportActivity_GeneratedInjector;
import com.beltetia.beltetia.views.support.changerole.ChangeRoleFragment_GeneratedInjector;
import com.beltetia.beltetia.views.support.matchissues.SupportMatchIssuesFragment_GeneratedInjector;
import com.beltetia.beltetia.views.support.matchissues.SupportMatchIssuesViewModel_HiltModules;
import com.beltetia.beltetia.views.teampreview.TeamPreviewFragment_GeneratedInjector;
import com.beltetia.beltetia.views.teampreview.TeamPreviewViewModel_HiltModules;
import com.beltetia.beltetia.views.trophies.detail.cabinet.TrophyCabinetActivity_GeneratedInjector;
import com.beltetia.ui.ViewTestingActivity_GeneratedInjector;
import com.beltetia.ui.view.CurrentUserViewModel_HiltModules;
import com.beltetia.ui.view.base.FragmentContainerActivity_GeneratedInjector;
import com.beltetia.ui.view.base.TransparentFragmentContainerActivity_GeneratedInjector;
import com.beltetia.ui.view.billing.BillingActivity_GeneratedInjector;
import com.beltetia.ui.view.billing.BillingViewModel_HiltModules;
import com.beltetia.ui.view.bio.BioOverviewFragment_GeneratedInjector;
import com.beltetia.ui.view.bio.BioOverviewViewModel_HiltModules;
import com.beltetia.ui.view.bio.edit.EditBioFragment_GeneratedInjector;
import com.beltetia.ui.view.bio.edit.EditBioViewModel_HiltModules;
import com.beltetia.ui.view.brandplacements.BrandPlacementModalActivity_GeneratedInjector;
import com.beltetia.ui.view.brandplacements.BrandPlacementModalViewModel_HiltModules;
import com.beltetia.ui.view.capture.CaptureActivity_GeneratedInjector;
import com.beltetia.ui.view.capture.CaptureTutorialDialogFragment_GeneratedInjector;
import com.beltetia.ui.view.card.elementviews.LinkElementView_GeneratedInjector;
import com.beltetia.ui.view.club.ClubMembersFragment_GeneratedInjector;
import com.beltetia.ui.view.club.ClubMembersPageFragment_GeneratedInjector;
import com.beltetia.ui.view.club.ClubMembersViewModel_HiltModules;
import com.beltetia.ui.view.club.ClubTeamsFragment_GeneratedInjector;
import com.beltetia.ui.view.club.ClubTeamsPageFragment_GeneratedInjector;
import com.beltetia.ui.view.club.ClubTeamsViewModel_HiltModules;
import com.beltetia.ui.view.connections.ConnectionsActivity_GeneratedInjector;
import com.beltetia.ui.view.countryState.CountryAndStateSelectionActivity_GeneratedInjector;
import com.beltetia.ui.view.countryState.CountrySelectionFragment_GeneratedInjector;
import com.beltetia.ui.view.countryState.CountrySelectionViewModel_HiltModules;
import com.beltetia.ui.view.countryState.CountryStateSelectionFragment_GeneratedInjector;
import com.beltetia.ui.view.countryState.CountryStateSelectionViewModel_HiltModules;
import com.beltetia.ui.view.drafts.DraftsActivity_GeneratedInjector;
import com.beltetia.ui.view.invite.InviteActivity_GeneratedInjector;
import com.beltetia.ui.view.drafts.DraftsFragment_GeneratedInjector;
import com.beltetia.ui.view.drafts.DraftsViewModel_HiltModules;
import com.beltetia.ui.view.events.EventDetailsFragment_GeneratedInjector;
import com.beltetia.ui.view.events.EventMeasurementsFragment_GeneratedInjector;
import com.beltetia.ui.view.events.EventMeasurementsViewModel_HiltModules;
import com.beltetia.ui.view.events.EventViewModel_HiltModules;
import com.beltetia.ui.view.events.tryouts.ContactInfoEventApplicationFragment_GeneratedInjector;
import com.beltetia.ui.view.events.tryouts.EventApplicationFragment_GeneratedInjector;
import com.beltetia.ui.view.events.tryouts.EventApplicationViewModel_HiltModules;
import com.beltetia.ui.view.events.tryouts.IntroEventApplicationFragment_GeneratedInjector;
import com.beltetia.ui.view.events.tryouts.PositionEventApplicationFragment_GeneratedInjector;
import com.beltetia.ui.view.explore.ExploreFragment_GeneratedInjector;
import com.beltetia.ui.view.explore.ExploreViewModel_HiltModules;
import com.beltetia.ui.view.feedstories.FeedStoriesFragment_GeneratedInjector;
import com.beltetia.ui.view.feedstories.FeedStoriesPlaybackViewModel_HiltModules;
import com.beltetia.ui.view.feedstories.FeedStoriesViewModel_HiltModules;
import com.beltetia.ui.view.feedstories.FeedStoryFabsView_GeneratedInjector;
import com.beltetia.ui.view.feedstories.feedstoryviews.AdFeedStoryView_GeneratedInjector;
import com.beltetia.ui.view.feedstories.feedstoryviews.LikeView_GeneratedInjector;
import com.beltetia.ui.view.feedstories.feedstoryviews.MediaFeedStoryView_GeneratedInjector;
import com.beltetia.ui.view.feedstories.feedstoryviews.PostCardFeedStoryView_GeneratedInjector;
import com.beltetia.ui.view.followables.FollowableListFragment_GeneratedInjector;
import com.beltetia.ui.view.followables.FollowableListViewModel_HiltModules;
import com.beltetia.ui.view.gallery.GalleryActivity_GeneratedInjector;
import com.beltetia.ui.view.gallery.GalleryFragment_GeneratedInjector;
import com.beltetia.ui.view.gallery.GalleryViewModel_HiltModules;
import com.beltetia.ui.view.intercom.IntercomFaqDialog_GeneratedInjector;
import com.beltetia.ui.view.invite.fragment.InviteViaAppButtonsFragment_GeneratedInjector;
import com.beltetia.ui.view.invite.fragment.InviteViaAppButtonsViewModel_HiltModules;
import com.beltetia.ui.view.invite.fragment.TeamInviteFragment_GeneratedInjector;
import com.beltetia.ui.view.inviteoverview.InviteOverviewFragment_GeneratedInjector;
import com.beltetia.ui.view.inviteoverview.InviteOverviewViewModel_HiltModules;
import com.beltetia.ui.view.inviteoverview.UserSelectionViewModel_HiltModules;
import com.beltetia.ui.view.journey.JourneyTasksFragment_GeneratedInjector;
import com.beltetia.ui.view.journey.JourneyTasksViewModel_HiltModules;
import com.beltetia.ui.view.journey.JourneyTasksZoneFragment_GeneratedInjector;
import com.beltetia.ui.view.journey.achievement.JourneyTaskAchievementFragment_GeneratedInjector;
import com.beltetia.ui.view.journey.achievement.LeaderboardLevelUpFragment_GeneratedInjector;
import com.beltetia.ui.view.leaderboard.LeaderboardFragment_GeneratedInjector;
import com.beltetia.ui.view.leaderboard.LeaderboardViewModel_HiltModules;
import com.beltetia.ui.view.leaderboard.LeaderboardZoneFragment_GeneratedInjector;
import com.beltetia.ui.view.leaderboard.LeaderboardZoneViewModel_HiltModules;
import com.beltetia.ui.view.login.phonelogin.PhoneLoginActivity_GeneratedInjector;
import com.beltetia.ui.view.login.phonelogin.PhoneLoginViewModel_HiltModules;
import com.beltetia.ui.view.login.phonelogin.steps.PhoneLoginEnterNameFragment_GeneratedInjector;
import com.beltetia.ui.view.login.phonelogin.steps.PhoneLoginEnterPhoneNumberFragment_GeneratedInjector;
import com.beltetia.ui.view.matches.MatchesFragment_GeneratedInjector;
import com.beltetia.ui.view.matches.MatchesViewModel_HiltModules;
import com.beltetia.ui.view.matches.page.MatchPageFragment_GeneratedInjector;
import com.beltetia.ui.view.matches.page.MatchPageViewModel_HiltModules;
import com.beltetia.ui.view.matchinvite.MatchInviteReceivedFragment_GeneratedInjector;
import com.beltetia.ui.view.matchinvite.MatchInviteReceivedViewModel_HiltModules;
import com.beltetia.ui.view.media.MediaViewModel_HiltModules;
import com.beltetia.ui.view.media.corechannel.CoreChannelFragment_GeneratedInjector;
import com.beltetia.ui.view.media.originalchannel.OriginalChannelFragment_GeneratedInjector;
import com.beltetia.ui.view.media.originalchannel.OriginalChannelViewModel_HiltModules;
import com.beltetia.ui.view.media.selectmatch.SelectMatchFragment_GeneratedInjector;
import com.beltetia.ui.view.media.selectmatch.SelectMatchViewModel_HiltModules;
import com.beltetia.ui.view.media.selectmatch.SelectMatchesOwnerFragment_GeneratedInjector;
import com.beltetia.ui.view.media.selectmatch.SelectMatchesOwnerViewModel_HiltModules;
import com.beltetia.ui.view.media.selectvideo.SelectSkillVideoFragment_GeneratedInjector;
import com.beltetia.ui.view.media.selectvideo.SelectSkillVideoViewModel_HiltModules;
import com.beltetia.ui.view.media.show.ShowPlaylistFragment_GeneratedInjector;
import com.beltetia.ui.view.media.show.ShowPlaylistViewModel_HiltModules;
import com.beltetia.ui.view.media.taggedusers.TaggedUsersFragment_GeneratedInjector;
import com.beltetia.ui.view.media.upload.MatchSelectAnnotatedUsersFragment_GeneratedInjector;
import com.beltetia.ui.view.media.upload.MatchViewModel_HiltModules;
import com.beltetia.ui.view.media.upload.MediaAnnotationViewModel_HiltModules;
import com.beltetia.ui.view.media.upload.MediaUploadActivity_GeneratedInjector;
import com.beltetia.ui.view.media.upload.MediaUploadFragment_GeneratedInjector;
import com.beltetia.ui.view.media.upload.MediaUploadService_GeneratedInjector;
import com.beltetia.ui.view.media.upload.MediaUploadViewModel_HiltModules;
import com.beltetia.ui.view.media.upload.PreviewMediaUploadFragment_GeneratedInjector;
import com.beltetia.ui.view.media.upload.SelectAnnotatedUsersFragment_GeneratedInjector;
import com.beltetia.ui.view.media.upload.SelectAnnotatedUsersSearchFragment_GeneratedInjector;
import com.beltetia.ui.view.media.upload.TeamSelectAnnotatedUsersListFragment_GeneratedInjector;
import com.beltetia.ui.view.media.upload.TeamUsersViewModel_HiltModules;
import com.beltetia.ui.view.media.upload.skills.SelectHashtagsFragment_GeneratedInjector;
import com.beltetia.ui.view.media.upload.skills.UploadSelectSkillsFragment_GeneratedInjector;
import com.beltetia.ui.view.membership.ManageMembershipFragment_GeneratedInjector;
import com.beltetia.ui.view.membership.ManageMembershipViewModel_HiltModules;
import com.beltetia.ui.view.membership.WelcomeMemberFragment_GeneratedInjector;
import com.beltetia.ui.view.notifications.NotificationsFragment_GeneratedInjector;
import com.beltetia.ui.view.notifications.NotificationsViewModel_HiltModules;
import com.beltetia.ui.view.notifications.UnreadNotificationsViewModel_HiltModules;
import com.beltetia.ui.view.onboarding.role.SelectRoleFragment_GeneratedInjector;
import com.beltetia.ui.view.onboarding.role.SelectSupporterTypeFragment_GeneratedInjector;
import com.beltetia.ui.view.opponentreport.OpponentReportFragment_GeneratedInjector;
import com.beltetia.ui.view.opportunities.OpportunitiesViewModel_HiltModules;
import com.beltetia.ui.view.opportunities.PromotedContentViewModel_HiltModules;
import com.beltetia.ui.view.opportunities.selectionProcess.SelectionProcess1Fragment_GeneratedInjector;
import com.beltetia.ui.view.opportunities.selectionProcess.SelectionProcess3Fragment_GeneratedInjector;
import com.beltetia.ui.view.opportunities.selectionProcess.SelectionProcessFragment_GeneratedInjector;
import com.beltetia.ui.view.opportunities.selectionProcess.SelectionProcessViewModel_HiltModules;
import com.beltetia.ui.view.opportunities.selectionProcess.ShowcaseYourselfValuePropositionFragment_GeneratedInjector;
import com.beltetia.ui.view.overview.MotMOverviewActivity_GeneratedInjector;
import com.beltetia.ui.view.overview.MotMOverviewViewModel_HiltModules;
import com.beltetia.ui.view.partner.PartnerChannelFragment_GeneratedInjector;
import com.beltetia.ui.view.partner.PartnerChannelViewModel_HiltModules;
import com.beltetia.ui.view.partner.BeltetiaUnitedFragment_GeneratedInjector;
import com.beltetia.ui.view.partner.BeltetiaUnitedViewModel_HiltModules;
import com.beltetia.ui.view.player.SupportPlayerFragment_GeneratedInjector;
import com.beltetia.ui.view.postcard.CtaMatchInputPostCardView_GeneratedInjector;
import com.beltetia.ui.view.postcard.DualCtaPostCardView_GeneratedInjector;
import com.beltetia.ui.view.postcard.JourneyPostCardView_GeneratedInjector;
import com.beltetia.ui.view.postcard.ProgressCtaPostCardView_GeneratedInjector;
import com.beltetia.ui.view.postcard.ScoutsListPostCardView_GeneratedInjector;
import com.beltetia.ui.view.postcard.ShortlistPostCardView_GeneratedInjector;
import com.beltetia.ui.view.postcard.SupportedUserPostCardView_GeneratedInjector;
import com.beltetia.ui.view.postcard.dialog.DualCtaPostCardDialogFragment_GeneratedInjector;
import com.beltetia.ui.view.postcard.genericpostcardsview.GenericPostCardsPagingListViewModel_HiltModules;
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsFragment_GeneratedInjector;
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsListFragment_GeneratedInjector;
import com.beltetia.ui.view.postcard.genericpostcardsview.UiPostCardsViewModel_HiltModules;
import com.beltetia.ui.view.profile.PlayerProfileHeaderView_GeneratedInjector;
import com.beltetia.ui.view.profile.ProfileMainFragment_GeneratedInjector;
import com.beltetia.ui.view.profile.SupporterEmptyStateMainNavigationFragment_GeneratedInjector;
import com.beltetia.ui.view.profile.UserProfileHeaderView_GeneratedInjector;
import com.beltetia.ui.view.profile.UserProfileViewModel_HiltModules;
import com.beltetia.ui.view.profile.connections.profileviews.ProfileInsightsViewModel_HiltModules;
import com.beltetia.ui.view.profile.connections.profileviews.ProfileViewsFragment_GeneratedInjector;
import com.beltetia.ui.view.profile.connections.profileviews.ProfileViewsListFragment_GeneratedInjector;
import com.beltetia.ui.view.profile.connections.profileviews.ProfileViewsViewModel_HiltModules;
import com.beltetia.ui.view.search.SearchFragment_GeneratedInjector;
import com.beltetia.ui.view.search.SearchPageFragment_GeneratedInjector;
import com.beltetia.ui.view.search.SearchPageViewModel_HiltModules;
import com.beltetia.ui.view.settings.teams.SettingsTeamsFragment_GeneratedInjector;
import com.beltetia.ui.view.settings.teams.SettingsTeamsViewModel_HiltModules;
import com.beltetia.ui.view.shortlist.ShortlistFragment_GeneratedInjector;
import com.beltetia.ui.view.shortlist.ShortlistPageFragment_GeneratedInjector;
import com.beltetia.ui.view.shortlist.ShortlistViewModel_HiltModules;
import com.beltetia.ui.view.skills.gallery.SkillsGalleryFragment_GeneratedInjector;
import com.beltetia.ui.view.skills.gallery.SkillsGalleryViewModel_HiltModules;
import com.beltetia.ui.view.skills.highlight.HighlightUserSkillsFragment_GeneratedInjector;
import com.beltetia.ui.view.skills.highlight.HighlightUserSkillsViewModel_HiltModules;
import com.beltetia.ui.view.skills.overview.SkillsOverviewFragment_GeneratedInjector;
import com.beltetia.ui.view.skills.overview.SkillsOverviewViewModel_HiltModules;
import com.beltetia.ui.view.support.ReportPlayerSelectionFragment_GeneratedInjector;
import com.beltetia.ui.view.support.ReportPlayerSelectionViewModel_HiltModules;
import com.beltetia.ui.view.supportRequest.SupportRequestFragment_GeneratedInjector;
import com.beltetia.ui.view.supportRequest.SupportRequestViewModel_HiltModules;
import com.beltetia.ui.view.supporters.SupporterFindPlayerFragment_GeneratedInjector;
import com.beltetia.ui.view.team.EmptyTeamTabFragment_GeneratedInjector;
import com.beltetia.ui.view.team.TeamFragment_GeneratedInjector;
import com.beltetia.ui.view.team.TeamMainViewModel_HiltModules;
import com.beltetia.ui.view.team.TeamViewModel_HiltModules;
import com.beltetia.ui.view.team.peerassessment.IntroPeerAssessmentFragment_GeneratedInjector;
import com.beltetia.ui.view.team.peerassessment.PeerAssessmentFragment_GeneratedInjector;
import com.beltetia.ui.view.team.peerassessment.PeerAssessmentViewModel_HiltModules;
import com.beltetia.ui.view.team.peerassessment.UserSelectionPeerAssessmentFragment_GeneratedInjector;
import com.beltetia.ui.view.terms.TermsDialogFragment_GeneratedInjector;
import com.beltetia.ui.view.terms.TermsResumeDialogFragment_GeneratedInjector;
import com.beltetia.ui.view.trophies.detail.cabinet.locked.TrophiesLockedFragment_GeneratedInjector;
import com.beltetia.ui.view.trophies.detail.cabinet.locked.TrophiesLockedViewModel_HiltModules;
import com.beltetia.ui.view.trophies.detail.cabinet.locked.completed.TrophiesCompletedFragment_GeneratedInjector;
import com.beltetia.ui.view.trophies.detail.cabinet.locked.completed.TrophiesCompletedViewModel_HiltModules;
import com.beltetia.ui.view.user.MeViewModel_HiltModules;
import com.beltetia.ui.view.user.UserRoleViewModel_HiltModules;
import com.beltetia.ui.view.user.UserViewModel_HiltModules;
import com.beltetia.ui.view.widget.MatchSkillInputViewV2_GeneratedInjector;
import com.beltetia.ui.view.widget.BeltetiaVideoPlayerView_GeneratedInjector;
import com.beltetia.ui.view.widget.followitem.FollowView_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * A collection of components and modules that Dagger will use to generate the code for Hilt.
 */
public final class App_HiltComponents {
  /**
   * Private so the outer class can never be instantiated; it only groups the nested component and
   * module declarations so that Dagger finds the whole tree in one place.
   */
  private App_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The empty body inherits the View seed method and build() from
     * ViewWithFragmentComponentBuilder, and Dagger supplies the implementation. The Binds method
     * in ViewWithFragmentCBuilderModule exposes this type under the library interface, so the view
     * component manager can request it through the entry point on FragmentC without naming this
     * class.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component, one instance per injected fragment, child of ActivityC and parent of
   * ViewWithFragmentC. Each _GeneratedInjector interface adds the inject method for one fragment
   * or dialog fragment, so a fragment missing from this list has nothing to inject it. Where two
   * injectors share a simple name, for example SelectAnnotatedUsersFragment_GeneratedInjector in
   * media.upload and in media.upload.annotation.players, only one can be imported and the other is
   * written fully qualified. FragmentEntryPoint supplies the default ViewModel factory for
   * fragments, and ViewWithFragmentComponentBuilderEntryPoint lets views inside a fragment get
   * their builder.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements AcceptEndorsementDialogFragment_GeneratedInjector,
      com.beltetia.ui.view.match.inputv2.evaluation.EvaluationMatchInputStepFragment_GeneratedInjector,
      com.beltetia.ui.view.match.inputv2.notplayingattribution.MatchInputNotPlayingReasonFragment_GeneratedInjector,
      com.beltetia.ui.view.match.inputv2.time.SelectMatchDurationFragment_GeneratedInjector,
      com.beltetia.ui.view.membership.MembershipNotificationsFragment_GeneratedInjector,
      com.beltetia.ui.view.membership.MembershipOffboardingSurveyFragment_GeneratedInjector,
      com.beltetia.ui.view.membership.MembershipOnboardingSurveyFragment_GeneratedInjector,
      com.beltetia.ui.view.membership.shield.MembershipShieldFragment_GeneratedInjector,
      com.beltetia.ui.view.base.ComposeFragment_GeneratedInjector,
      com.beltetia.ui.view.feed.GenericFeedPostsFragment_GeneratedInjector,
      com.beltetia.ui.view.feedposts.FeedPostsFragment_GeneratedInjector,
      com.beltetia.ui.view.feedposts.reactions.FeedPostReactionsFragment_GeneratedInjector,
      com.beltetia.ui.view.media.selectmatch.SelectActivityFragment_GeneratedInjector,
      com.beltetia.ui.view.media.upload.annotation.players.SelectAnnotatedUsersFragment_GeneratedInjector,
      com.beltetia.ui.view.media.upload.annotation.players.SelectAnnotatedUsersSearchFragment_GeneratedInjector,
      com.beltetia.ui.view.media.upload.post.CreatePostFragment_GeneratedInjector,
      MatchInputStepSkillsFragment_GeneratedInjector,
      NestedPickerListFragment_GeneratedInjector,
      RankingsPagerFragment_GeneratedInjector,
      RankingListFragment_GeneratedInjector,
      SettingsPreferencesFragment_GeneratedInjector,
      ChangeRoleFragment_GeneratedInjector,
      SupportMatchIssuesFragment_GeneratedInjector,
      TeamPreviewFragment_GeneratedInjector,
      BioOverviewFragment_GeneratedInjector,
      EditBioFragment_GeneratedInjector,
      CaptureTutorialDialogFragment_GeneratedInjector,
      ClubMembersFragment_GeneratedInjector,
      ClubMembersPageFragment_GeneratedInjector,
      ClubTeamsFragment_GeneratedInjector,
      ClubTeamsPageFragment_GeneratedInjector,
      CountrySelectionFragment_GeneratedInjector,
      CountryStateSelectionFragment_GeneratedInjector,
      DraftsFragment_GeneratedInjector,
      EventDetailsFragment_GeneratedInjector,
      EventMeasurementsFragment_GeneratedInjector,
      ContactInfoEventApplicationFragment_GeneratedInjector,
      EventApplicationFragment_GeneratedInjector,
      IntroEventApplicationFragment_GeneratedInjector,
      PositionEventApplicationFragment_GeneratedInjector,
      ExploreFragment_GeneratedInjector,
      FeedStoriesFragment_GeneratedInjector,
      FollowableListFragment_GeneratedInjector,
      GalleryFragment_GeneratedInjector,
      IntercomFaqDialog_GeneratedInjector,
      InviteViaAppButtonsFragment_GeneratedInjector,
      TeamInviteFragment_GeneratedInjector,
      InviteOverviewFragment_GeneratedInjector,
      JourneyTasksFragment_GeneratedInjector,
      JourneyTasksZoneFragment_GeneratedInjector,
      JourneyTaskAchievementFragment_GeneratedInjector,
      LeaderboardLevelUpFragment_GeneratedInjector,
      LeaderboardFragment_GeneratedInjector,
      LeaderboardZoneFragment_GeneratedInjector,
      PhoneLoginEnterNameFragment_GeneratedInjector,
      PhoneLoginEnterPhoneNumberFragment_GeneratedInjector,
      MatchesFragment_GeneratedInjector,
      MatchPageFragment_GeneratedInjector,
      MatchInviteReceivedFragment_GeneratedInjector,
      CoreChannelFragment_GeneratedInjector,
      OriginalChannelFragment_GeneratedInjector,
      SelectMatchFragment_GeneratedInjector,
      SelectMatchesOwnerFragment_GeneratedInjector,
      SelectSkillVideoFragment_GeneratedInjector,
      ShowPlaylistFragment_GeneratedInjector,
      TaggedUsersFragment_GeneratedInjector,
      MatchSelectAnnotatedUsersFragment_GeneratedInjector,
      MediaUploadFragment_GeneratedInjector,
      PreviewMediaUploadFragment_GeneratedInjector,
      SelectAnnotatedUsersFragment_GeneratedInjector,
      SelectAnnotatedUsersSearchFragment_GeneratedInjector,
      TeamSelectAnnotatedUsersListFragment_GeneratedInjector,
      SelectHashtagsFragment_GeneratedInjector,
      UploadSelectSkillsFragment_GeneratedInjector,
      ManageMembershipFragment_GeneratedInjector,
      WelcomeMemberFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      SelectRoleFragment_GeneratedInjector,
      SelectSupporterTypeFragment_GeneratedInjector,
      OpponentReportFragment_GeneratedInjector,
      SelectionProcess1Fragment_GeneratedInjector,
      SelectionProcess3Fragment_GeneratedInjector,
      SelectionProcessFragment_GeneratedInjector,
      ShowcaseYourselfValuePropositionFragment_GeneratedInjector,
      PartnerChannelFragment_GeneratedInjector,
      BeltetiaUnitedFragment_GeneratedInjector,
      SupportPlayerFragment_GeneratedInjector,
      DualCtaPostCardDialogFragment_GeneratedInjector,
      PostCardsFragment_GeneratedInjector,
      PostCardsListFragment_GeneratedInjector,
      ProfileMainFragment_GeneratedInjector,
      SupporterEmptyStateMainNavigationFragment_GeneratedInjector,
      ProfileViewsFragment_GeneratedInjector,
      ProfileViewsListFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      SearchPageFragment_GeneratedInjector,
      SettingsTeamsFragment_GeneratedInjector,
      ShortlistFragment_GeneratedInjector,
      ShortlistPageFragment_GeneratedInjector,
      SkillsGalleryFragment_GeneratedInjector,
      HighlightUserSkillsFragment_GeneratedInjector,
      SkillsOverviewFragment_GeneratedInjector,
      ReportPlayerSelectionFragment_GeneratedInjector,
      SupportRequestFragment_GeneratedInjector,
      SupporterFindPlayerFragment_GeneratedInjector,
      EmptyTeamTabFragment_GeneratedInjector,
      TeamFragment_GeneratedInjector,
      IntroPeerAssessmentFragment_GeneratedInjector,
      PeerAssessmentFragment_GeneratedInjector,
      UserSelectionPeerAssessmentFragment_GeneratedInjector,
      TermsDialogFragment_GeneratedInjector,
      TermsResumeDialogFragment_GeneratedInjector,
      TrophiesLockedFragment_GeneratedInjector,
      TrophiesCompletedFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Inherits the Fragment seed method and build() from FragmentComponentBuilder;
    // FragmentCBuilderModule binds it to that interface so ActivityC can hand it out through
    // FragmentComponentBuilderEntryPoint whenever a fragment attaches and needs its own component.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for custom views injected with the activity as parent, built through
   * ViewCBuilderModule in ActivityC. These views therefore see activity-level bindings but none
   * from FragmentC, even when they are laid out inside a fragment. Each injector interface gives
   * one view its inject method, so a view that needs fragment-level bindings has to be injected
   * through ViewWithFragmentC instead. It declares no modules, so everything it provides comes
   * from its ancestors or from the View passed to its builder.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements LinkElementView_GeneratedInjector,
      com.beltetia.ui.view.element.BeltetiaElementCardView_GeneratedInjector,
      com.beltetia.ui.view.feedposts.MediaFeedPostView_GeneratedInjector,
      com.beltetia.ui.view.feedposts.MediaImageFeedPostView_GeneratedInjector,
      com.beltetia.ui.view.feedposts.MediaVideoFeedPostView_GeneratedInjector,
      com.beltetia.ui.view.feedposts.TextFeedPostView_GeneratedInjector,
      com.beltetia.ui.view.postcard.FeedPostCardView_GeneratedInjector,
      com.beltetia.ui.view.feed.FeedPostToolbarView_GeneratedInjector,
      com.beltetia.ui.view.postcard.FeedVideoPostCardView_GeneratedInjector,
      com.beltetia.ui.view.skills.userSkill.UserSkillHeaderView_GeneratedInjector,
      FeedStoryFabsView_GeneratedInjector,
      AdFeedStoryView_GeneratedInjector,
      LikeView_GeneratedInjector,
      MediaFeedStoryView_GeneratedInjector,
      PostCardFeedStoryView_GeneratedInjector,
      CtaMatchInputPostCardView_GeneratedInjector,
      DualCtaPostCardView_GeneratedInjector,
      JourneyPostCardView_GeneratedInjector,
      ProgressCtaPostCardView_GeneratedInjector,
      ScoutsListPostCardView_GeneratedInjector,
      ShortlistPostCardView_GeneratedInjector,
      SupportedUserPostCardView_GeneratedInjector,
      PlayerProfileHeaderView_GeneratedInjector,
      UserProfileHeaderView_GeneratedInjector,
      MatchSkillInputViewV2_GeneratedInjector,
      BeltetiaVideoPlayerView_GeneratedInjector,
      FollowView_GeneratedInjector,
      ViewComponent, GeneratedComponent {
    // Inherits the View seed method and build() from ViewComponentBuilder; ViewCBuilderModule
    // binds it to that interface, and the view component manager obtains it from ActivityC through
    // ViewComponentBuilderEntryPoint.
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component built once per Hilt ViewModel, child of ActivityRetainedC through
   * ViewModelCBuilderModule, so a ViewModel can depend on retained and singleton bindings but
   * never on an Activity or Fragment instance. Each BindsModule puts one ViewModel's provider into
   * the map that HiltViewModelFactory reads through ViewModelFactoriesEntryPoint, and
   * HiltWrapper_HiltViewModelFactory_ViewModelModule declares that multibound map. Each ViewModel
   * with a BindsModule here has its KeyModule in ActivityRetainedC, so adding or removing a
   * ViewModel means editing both arrays in step.
   */
  @Subcomponent(
      modules = {
          BillingViewModel_HiltModules.BindsModule.class,
          BioOverviewViewModel_HiltModules.BindsModule.class,
          BrandPlacementModalViewModel_HiltModules.BindsModule.class,
          ClubMembersViewModel_HiltModules.BindsModule.class,
          ClubTeamsViewModel_HiltModules.BindsModule.class,
          CountrySelectionViewModel_HiltModules.BindsModule.class,
          CountryStateSelectionViewModel_HiltModules.BindsModule.class,
          CurrentUserViewModel_HiltModules.BindsModule.class,
          DraftsViewModel_HiltModules.BindsModule.class,
          EditBioViewModel_HiltModules.BindsModule.class,
          EventApplicationViewModel_HiltModules.BindsModule.class,
          EventMeasurementsViewModel_HiltModules.BindsModule.class,
          EventViewModel_HiltModules.BindsModule.class,
          ExploreViewModel_HiltModules.BindsModule.class,
          FeedStoriesPlaybackViewModel_HiltModules.BindsModule.class,
          FeedStoriesViewModel_HiltModules.BindsModule.class,
          FollowableListViewModel_HiltModules.BindsModule.class,
          GalleryViewModel_HiltModules.BindsModule.class,
          GenericPostCardsPagingListViewModel_HiltModules.BindsModule.class,
          HighlightUserSkillsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InviteOverviewViewModel_HiltModules.BindsModule.class,
          InviteViaAppButtonsViewModel_HiltModules.BindsModule.class,
          JourneyTasksViewModel_HiltModules.BindsModule.class,
          LeaderboardViewModel_HiltModules.BindsModule.class,
          LeaderboardZoneViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainNavigationActivityViewModel_HiltModules.BindsModule.class,
          ManageMembershipViewModel_HiltModules.BindsModule.class,
          MatchDetailsViewModel_HiltModules.BindsModule.class,
          MatchInviteReceivedViewModel_HiltModules.BindsModule.class,
          MatchPageViewModel_HiltModules.BindsModule.class,
          MatchViewModel_HiltModules.BindsModule.class,
          MatchesViewModel_HiltModules.BindsModule.class,
          MeViewModel_HiltModules.BindsModule.class,
          MediaAnnotationViewModel_HiltModules.BindsModule.class,
          MediaUploadViewModel_HiltModules.BindsModule.class,
          MediaViewModel_HiltModules.BindsModule.class,
          MotMOverviewViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          OpportunitiesViewModel_HiltModules.BindsModule.class,
          OriginalChannelViewModel_HiltModules.BindsModule.class,
          PartnerChannelViewModel_HiltModules.BindsModule.class,
          PeerAssessmentViewModel_HiltModules.BindsModule.class,
          PhoneLoginViewModel_HiltModules.BindsModule.class,
          ProfileInsightsViewModel_HiltModules.BindsModule.class,
          ProfileViewsViewModel_HiltModules.BindsModule.class,
          PromotedContentViewModel_HiltModules.BindsModule.class,
          RankingListViewModel_HiltModules.BindsModule.class,
          ReportPlayerSelectionViewModel_HiltModules.BindsModule.class,
          SearchPageViewModel_HiltModules.BindsModule.class,
          SelectMatchViewModel_HiltModules.BindsModule.class,
          SelectMatchesOwnerViewModel_HiltModules.BindsModule.class,
          SelectSkillVideoViewModel_HiltModules.BindsModule.class,
          SelectionProcessViewModel_HiltModules.BindsModule.class,
          SettingsTeamsViewModel_HiltModules.BindsModule.class,
          ShareCoachPlayerSelectionViewModel_HiltModules.BindsModule.class,
          ShieldPickerViewModel_HiltModules.BindsModule.class,
          ShortlistViewModel_HiltModules.BindsModule.class,
          ShowPlaylistViewModel_HiltModules.BindsModule.class,
          SkillsGalleryViewModel_HiltModules.BindsModule.class,
          SkillsOverviewViewModel_HiltModules.BindsModule.class,
          SupportMatchIssuesViewModel_HiltModules.BindsModule.class,
          SupportRequestViewModel_HiltModules.BindsModule.class,
          TeamFeedbackViewModel_HiltModules.BindsModule.class,
          TeamMainViewModel_HiltModules.BindsModule.class,
          TeamPreviewViewModel_HiltModules.BindsModule.class,
          TeamUsersViewModel_HiltModules.BindsModule.class,
          TeamViewModel_HiltModules.BindsModule.class,
          BeltetiaUnitedViewModel_HiltModules.BindsModule.class,
          TrophiesCompletedViewModel_HiltModules.BindsModule.class,
          TrophiesLockedViewModel_HiltModules.BindsModule.class,
          UiPostCardsViewModel_HiltModules.BindsModule.class,
          UnreadNotificationsViewModel_HiltModules.BindsModule.class,
          UserProfileViewModel_HiltModules.BindsModule.class,
          UserRoleViewModel_HiltModules.BindsModule.class,
          UserSelectionViewModel_HiltModules.BindsModule.class,
          UserViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Inherits the seed methods, including the one that hands each ViewModel its SavedStateHandle,
    // and build() from ViewModelComponentBuilder. ViewModelCBuilderModule binds it so the factory
    // can build one ViewModelC for each ViewModel it creates.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component, one instance per injected activity, child of ActivityRetainedC
   * through ActivityCBuilderModule and parent of both FragmentC and ViewC through the two builder
   * modules in its array. HiltWrapper_ActivityModule and
   * HiltWrapper_DefaultViewModelFactories_ActivityModule bring the library's activity bindings and
   * default factory support. Each injector interface covers one activity. The entry points let the
   * managers reach the default ViewModel factory, the ViewModel creation support, and the fragment
   * and view builders, all from the activity's component.
   */
  @Subcomponent(
      modules = {
          ActivityModuleHilt.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements DeepLinkActivity_GeneratedInjector,
      com.beltetia.ui.view.match.input.formation.MatchFormationActivity_GeneratedInjector,
      com.beltetia.ui.view.media.upload.post.CreatePostActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ShareCoachPlayerSelectionCtaActivity_GeneratedInjector,
      PlayerFeedbackListActivity_GeneratedInjector,
      TeamFeedbackActivity_GeneratedInjector,
      EndorsementActivity_GeneratedInjector,
      EndorsersListActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MainNavigationActivity_GeneratedInjector,
      MatchDetailsActivity_GeneratedInjector,
      MatchInputV2Activity_GeneratedInjector,
      MatchOutputActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      TeamJoinFlowActivity_GeneratedInjector,
      BioNestedPickerActivity_GeneratedInjector,
      RankingsActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      ShieldPickerActivity_GeneratedInjector,
      SupportActivity_GeneratedInjector,
      TrophyCabinetActivity_GeneratedInjector,
      ViewTestingActivity_GeneratedInjector,
      FragmentContainerActivity_GeneratedInjector,
      TransparentFragmentContainerActivity_GeneratedInjector,
      BillingActivity_GeneratedInjector,
      BrandPlacementModalActivity_GeneratedInjector,
      CaptureActivity_GeneratedInjector,
      ConnectionsActivity_GeneratedInjector,
      CountryAndStateSelectionActivity_GeneratedInjector,
      DraftsActivity_GeneratedInjector,
      InviteActivity_GeneratedInjector,
      GalleryActivity_GeneratedInjector,
      PhoneLoginActivity_GeneratedInjector,
      MediaUploadActivity_GeneratedInjector,
      MotMOverviewActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Inherits the Activity seed method and build() from ActivityComponentBuilder;
    // ActivityCBuilderModule binds it so ActivityRetainedC can return it through
    // ActivityComponentBuilderEntryPoint each time an activity is created.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BillingViewModel_HiltModules.KeyModule.class,
          BioOverviewViewModel_HiltModules.KeyModule.class,
          BrandPlacementModalViewModel_HiltModules.KeyModule.class,
          ClubMembersViewModel_HiltModules.KeyModule.class,
          ClubTeamsViewModel_HiltModules.KeyModule.class,
          CountrySelectionViewModel_HiltModules.KeyModule.class,
          CountryStateSelectionViewModel_HiltModules.KeyModule.class,
          CurrentUserViewModel_HiltModules.KeyModule.class,
          DraftsViewModel_HiltModules.KeyModule.class,
          EditBioViewModel_HiltModules.KeyModule.class,
          EventApplicationViewModel_HiltModules.KeyModule.class,
          EventMeasurementsViewModel_HiltModules.KeyModule.class,
          EventViewModel_HiltModules.KeyModule.class,
          ExploreViewModel_HiltModules.KeyModule.class,
          FeedStoriesPlaybackViewModel_HiltModules.KeyModule.class,
          FeedStoriesViewModel_HiltModules.KeyModule.class,
          FollowableListViewModel_HiltModules.KeyModule.class,
          GalleryViewModel_HiltModules.KeyModule.class,
          GenericPostCardsPagingListViewModel_HiltModules.KeyModule.class,
          HighlightUserSkillsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          InviteOverviewViewModel_HiltModules.KeyModule.class,
          InviteViaAppButtonsViewModel_HiltModules.KeyModule.class,
          JourneyTasksViewModel_HiltModules.KeyModule.class,
          LeaderboardViewModel_HiltModules.KeyModule.class,
          LeaderboardZoneViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainNavigationActivityViewModel_HiltModules.KeyModule.class,
          ManageMembershipViewModel_HiltModules.KeyModule.class,
          MatchDetailsViewModel_HiltModules.KeyModule.class,
          MatchInviteReceivedViewModel_HiltModules.KeyModule.class,
          MatchPageViewModel_HiltModules.KeyModule.class,
          MatchViewModel_HiltModules.KeyModule.class,
          MatchesViewModel_HiltModules.KeyModule.class,
          MeViewModel_HiltModules.KeyModule.class,
          MediaAnnotationViewModel_HiltModules.KeyModule.class,
          MediaUploadViewModel_HiltModules.KeyModule.class,
          MediaViewModel_HiltModules.KeyModule.class,
          MotMOverviewViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          OpportunitiesViewModel_HiltModules.KeyModule.class,
          OriginalChannelViewModel_HiltModules.KeyModule.class,
          PartnerChannelViewModel_HiltModules.KeyModule.class,
          PeerAssessmentViewModel_HiltModules.KeyModule.class,
          PhoneLoginViewModel_HiltModules.KeyModule.class,
          ProfileInsightsViewModel_HiltModules.KeyModule.class,
          ProfileViewsViewModel_HiltModules.KeyModule.class,
          PromotedContentViewModel_HiltModules.KeyModule.class,
          RankingListViewModel_HiltModules.KeyModule.class,
          ReportPlayerSelectionViewModel_HiltModules.KeyModule.class,
          SearchPageViewModel_HiltModules.KeyModule.class,
          SelectMatchViewModel_HiltModules.KeyModule.class,
          SelectMatchesOwnerViewModel_HiltModules.KeyModule.class,
          SelectSkillVideoViewModel_HiltModules.KeyModule.class,
          SelectionProcessViewModel_HiltModules.KeyModule.class,
          SettingsTeamsViewModel_HiltModules.KeyModule.class,
          ShareCoachPlayerSelectionViewModel_HiltModules.KeyModule.class,
          ShieldPickerViewModel_HiltModules.KeyModule.class,
          ShortlistViewModel_HiltModules.KeyModule.class,
          ShowPlaylistViewModel_HiltModules.KeyModule.class,
          SkillsGalleryViewModel_HiltModules.KeyModule.class,
          SkillsOverviewViewModel_HiltModules.KeyModule.class,
          SupportMatchIssuesViewModel_HiltModules.KeyModule.class,
          SupportRequestViewModel_HiltModules.KeyModule.class,
          TeamFeedbackViewModel_HiltModules.KeyModule.class,
          TeamMainViewModel_HiltModules.KeyModule.class,
          TeamPreviewViewModel_HiltModules.KeyModule.class,
          TeamUsersViewModel_HiltModules.KeyModule.class,
          TeamViewModel_HiltModules.KeyModule.class,
          BeltetiaUnitedViewModel_HiltModules.KeyModule.class,
          TrophiesCompletedViewModel_HiltModules.KeyModule.class,
          TrophiesLockedViewModel_HiltModules.KeyModule.class,
          UiPostCardsViewModel_HiltModules.KeyModule.class,
          UnreadNotificationsViewModel_HiltModules.KeyModule.class,
          UserProfileViewModel_HiltModules.KeyModule.class,
          UserRoleViewModel_HiltModules.KeyModule.class,
          UserSelectionViewModel_HiltModules.KeyModule.class,
          UserViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Inherits build() from ActivityRetainedComponentBuilder; ActivityRetainedCBuilderModule binds
    // it so SingletonC can return it through ActivityRetainedComponentBuilderEntryPoint when the
    // retained component manager needs a fresh retained component.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for injected Android services, one instance per service instance, child of
   * SingletonC through ServiceCBuilderModule. It declares no modules, so the two services listed
   * here see only singleton bindings plus the Service passed to its builder. A new injected
   * service needs its injector interface added here, or injection has no target.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements CustomFirebaseMessagingService_GeneratedInjector,
      MediaUploadService_GeneratedInjector,
      ServiceComponent, GeneratedComponent {
    /**
     * Inherits the Service seed method and build() from ServiceComponentBuilder; the service
     * component manager requests it from SingletonC through ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApiClientModule.class,
          AppContextModule.class,
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          ControllersModule.class,
          DataModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          InteractorModule.class,
          NavigationModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      AppUpgradeReceiver_GeneratedInjector,
      MockAuthReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  @Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Binds the library builder interface to this subcomponent's Builder, so code that asks
     * FragmentC for ViewWithFragmentComponentBuilder gets a ViewWithFragmentC builder without
     * naming the concrete class. A Binds method needs no body; Dagger uses the argument itself as
     * the result.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(App_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Only ActivityC lists this module, which makes FragmentC a child of the activity component and
   * lets every fragment see activity bindings; without it the fragment builder entry point on
   * ActivityC would have nothing to return.
   */
  @Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Makes FragmentComponentBuilder resolvable inside ActivityC, mapped to FragmentC.Builder;
     * FragmentComponentBuilderEntryPoint on ActivityC returns it to the fragment component
     * manager, which seeds the Fragment and calls build().
     */
    @Binds
    FragmentComponentBuilder bind(App_HiltComponents.FragmentC.Builder builder);
  }

  @Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Resolves ViewComponentBuilder within ActivityC to ViewC.Builder; the view component manager
     * calls it through ViewComponentBuilderEntryPoint, seeds the View and builds a ViewC for that
     * view.
     */
    @Binds
    ViewComponentBuilder bind(App_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, so ViewModelC is created under the retained component and never
   * under ActivityC or FragmentC; this keeps a ViewModel from holding activity or fragment
   * instances that are destroyed before it, for example on rotation.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Lets HiltViewModelFactory, which is handed a ViewModelComponentBuilder, create a fresh
     * ViewModelC for each ViewModel it builds, without depending on the concrete component type.
     */
    @Binds
    ViewModelComponentBuilder bind(App_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so one retained component can build several successive
   * ActivityC instances, for example one before and one after a rotation, and both reuse the same
   * retained-scope objects.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Provides ActivityComponentBuilder within ActivityRetainedC; the activity component manager
     * fetches it through ActivityComponentBuilderEntryPoint, passes in the Activity and calls
     * build().
     */
    @Binds
    ActivityComponentBuilder bind(App_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed only in SingletonC, making ActivityRetainedC a direct child of the root, so every
   * retained, activity, fragment, view and ViewModel component descends from the one application
   * component and shares its singletons.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Provides ActivityRetainedComponentBuilder within SingletonC, reached through
     * ActivityRetainedComponentBuilderEntryPoint when the retained component manager needs a new
     * retained component for an activity.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        App_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC next to the retained builder module, so services branch from the root
   * independently of any activity and can never reach activity-level or ViewModel bindings.
   */
  @Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Provides ServiceComponentBuilder within SingletonC, returned through
     * ServiceComponentBuilderEntryPoint so that each injected service builds its own ServiceC
     * seeded with itself.
     */
    @Binds
    ServiceComponentBuilder bind(App_HiltComponents.ServiceC.Builder builder);
  }
}
