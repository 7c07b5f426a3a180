package com.beltetia.beltetia;

import androidx.fragment.app.FragmentActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.beltetia.domain.interactor.MeInteractor;
import com.beltetia.domain.interactor.SearchInteractor;
import com.beltetia.beltetia.injection.module.InteractorModule_Companion_ProvideUserCacheFactory;
import com.beltetia.beltetia.views.dialogs.AcceptEndorsementDialogFragment;
import com.beltetia.beltetia.views.match.inputv2.skills.MatchInputStepSkillsFragment;
import com.beltetia.beltetia.views.profile.fullview.bio.edit.nestedpicker.NestedPickerListFragment;
import com.beltetia.beltetia.views.support.changerole.ChangeRoleFragment;
import com.beltetia.beltetia.views.support.matchissues.SupportMatchIssuesFragment;
import com.beltetia.beltetia.views.teampreview.TeamPreviewFragment;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;
import com.beltetia.ui.view.bio.BioOverviewFragment;
import com.beltetia.ui.view.bio.edit.EditBioFragment;
import com.beltetia.ui.view.capture.CaptureTutorialDialogFragment;
import com.beltetia.ui.view.club.ClubMembersFragment;
import com.beltetia.ui.view.club.ClubMembersPageFragment;
import com.beltetia.ui.view.club.ClubTeamsFragment;
import com.beltetia.ui.view.club.ClubTeamsPageFragment;
import com.beltetia.ui.view.countryState.CountrySelectionFragment;
import com.beltetia.ui.view.countryState.CountryStateSelectionFragment;
import com.beltetia.ui.view.drafts.DraftsFragment;
import com.beltetia.ui.view.events.EventDetailsFragment;
import com.beltetia.ui.view.events.EventMeasurementsFragment;
import com.beltetia.ui.view.events.tryouts.ContactInfoEventApplicationFragment;
import com.beltetia.ui.view.events.tryouts.EventApplicationFragment;
import com.beltetia.ui.view.events.tryouts.IntroEventApplicationFragment;
import com.beltetia.ui.view.events.tryouts.PositionEventApplicationFragment;
import com.beltetia.ui.view.explore.ExploreFragment;
import com.beltetia.ui.view.feedstories.FeedStoriesFragment;
import com.beltetia.ui.view.followables.FollowableListFragment;
import com.beltetia.ui.view.gallery.GalleryFragment;
import com.beltetia.ui.view.intercom.IntercomFaqDialog;
import com.beltetia.ui.view.invite.fragment.InviteViaAppButtonsFragment;
import com.beltetia.ui.view.inviteoverview.InviteOverviewFragment;
import com.beltetia.ui.view.journey.JourneyTasksFragment;
import com.beltetia.ui.view.journey.JourneyTasksZoneFragment;
import com.beltetia.ui.view.journey.achievement.JourneyTaskAchievementFragment;
import com.beltetia.ui.view.journey.achievement.LeaderboardLevelUpFragment;
import com.beltetia.ui.view.leaderboard.LeaderboardFragment;
import com.beltetia.ui.view.leaderboard.LeaderboardZoneFragment;
import com.beltetia.ui.view.login.phonelogin.steps.PhoneLoginEnterNameFragment;
import com.beltetia.ui.view.login.phonelogin.steps.PhoneLoginEnterPhoneNumberFragment;
import com.beltetia.ui.view.matches.MatchesFragment;
import com.beltetia.ui.view.matches.page.MatchPageFragment;
import com.beltetia.ui.view.matchinvite.MatchInviteReceivedFragment;
import com.beltetia.ui.view.media.corechannel.CoreChannelFragment;
import com.beltetia.ui.view.media.originalchannel.OriginalChannelFragment;
import com.beltetia.ui.view.media.selectmatch.SelectMatchFragment;
import com.beltetia.ui.view.media.selectmatch.SelectMatchesOwnerFragment;
import com.beltetia.ui.view.media.selectvideo.SelectSkillVideoFragment;
import com.beltetia.ui.view.media.upload.MatchSelectAnnotatedUsersFragment;
import com.beltetia.ui.view.media.upload.MediaUploadFragment;
import com.beltetia.ui.view.media.upload.PreviewMediaUploadFragment;
import com.beltetia.ui.view.media.upload.SelectAnnotatedUsersSearchFragment;
import com.beltetia.ui.view.media.upload.TeamSelectAnnotatedUsersListFragment;
import com.beltetia.ui.view.media.upload.skills.SelectHashtagsFragment;
import com.beltetia.ui.view.media.upload.skills.UploadSelectSkillsFragment;
import com.beltetia.ui.view.membership.ManageMembershipFragment;
import com.beltetia.ui.view.notifications.NotificationsFragment;
import com.beltetia.ui.view.onboarding.role.SelectRoleFragment;
import com.beltetia.ui.view.opponentreport.OpponentReportFragment;
import com.beltetia.ui.view.opportunities.selectionProcess.SelectionProcess1Fragment;
import com.beltetia.ui.view.opportunities.selectionProcess.SelectionProcess3Fragment;
import com.beltetia.ui.view.opportunities.selectionProcess.SelectionProcessFragment;
import com.beltetia.ui.view.opportunities.selectionProcess.ShowcaseYourselfValuePropositionFragment;
import com.beltetia.ui.view.partner.PartnerChannelFragment;
import com.beltetia.ui.view.postcard.dialog.DualCtaPostCardDialogFragment;
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsFragment;
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsListFragment;
import com.beltetia.ui.view.profile.ProfileMainFragment;
import com.beltetia.ui.view.search.SearchPageBinder;
import com.beltetia.ui.view.shortlist.ShortlistBinder;
import com.beltetia.ui.view.shortlist.ShortlistPageBinder;
import com.beltetia.ui.view.skills.highlight.HighlightUserSkillsFragment;
import com.beltetia.ui.view.team.EmptyTeamTabFragment;
import com.beltetia.ui.view.team.LeaveTeamFlowController;
import com.beltetia.ui.view.team.peerassessment.IntroPeerAssessmentFragment;
import com.beltetia.ui.view.team.peerassessment.PeerAssessmentFragment;
import com.beltetia.ui.view.team.peerassessment.UserSelectionPeerAssessmentFragment;
import com.beltetia.ui.view.trophies.detail.cabinet.locked.TrophiesLockedFragment;
import com.beltetia.ui.view.trophies.detail.cabinet.locked.completed.TrophiesCompletedFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DaggerGenerated;

/**
 * This is the app-wide root component. Nested component implementations hold a reference to it for
 * shared bindings.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * The root keeps a field pointing to itself under the same name that nested components use for
   * their parent link. This lets code inside FragmentCImpl and code in the root both reach the
   * singleton bindings through "singletonC".
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  /**
   * This is the fragment-level component. Each instance is tied to one ActivityCImpl and to the
   * root. Bindings that need the host activity come from activityCImpl, and app-wide ones come
   * from singletonC, so one instance must not be reused for a fragment hosted in a different
   * activity.
   */
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    /**
     * This is the back-reference to the root component. It is used to reach app-wide providers
     * such as MeApiImpl and UserSearch.
     */
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    /**
     * This is the parent activity component. It supplies the FragmentActivity and the view model
     * factory, so it must be the one that hosts the fragment.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Every member injector below follows the same rule. It passes the value from provideUserCache
     * into the fragment's current-user interactor slot and returns the same instance it was given.
     * The factory is called once per injection, so whether fragments share one object depends only
     * on that provider.
     */
    @CanIgnoreReturnValue
    private SelectAnnotatedUsersSearchFragment injectSelectAnnotatedUsersSearchFragment2(SelectAnnotatedUsersSearchFragment instance) {
      // This must run before the fragment reads its current-user interactor. Injection happens in
      // place on the passed instance, and nothing else in this component assigns that field.
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectHashtagsFragment injectSelectHashtagsFragment2(SelectHashtagsFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectMatchFragment injectSelectMatchFragment2(SelectMatchFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectMatchesOwnerFragment injectSelectMatchesOwnerFragment2(SelectMatchesOwnerFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectRoleFragment injectSelectRoleFragment2(SelectRoleFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectSkillVideoFragment injectSelectSkillVideoFragment2(SelectSkillVideoFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectionProcess1Fragment injectSelectionProcess1Fragment2(
        SelectionProcess1Fragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectionProcess3Fragment injectSelectionProcess3Fragment2(
        SelectionProcess3Fragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectionProcessFragment injectSelectionProcessFragment2(SelectionProcessFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShowcaseYourselfValuePropositionFragment injectShowcaseYourselfValuePropositionFragment2(
        ShowcaseYourselfValuePropositionFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private SupportMatchIssuesFragment injectSupportMatchIssuesFragment2(
        SupportMatchIssuesFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private TeamPreviewFragment injectTeamPreviewFragment2(TeamPreviewFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private TeamSelectAnnotatedUsersListFragment injectTeamSelectAnnotatedUsersListFragment2(
        TeamSelectAnnotatedUsersListFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private TrophiesCompletedFragment injectTrophiesCompletedFragment2(
        TrophiesCompletedFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private TrophiesLockedFragment injectTrophiesLockedFragment2(TrophiesLockedFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private UploadSelectSkillsFragment injectUploadSelectSkillsFragment2(
        UploadSelectSkillsFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private UserSelectionPeerAssessmentFragment injectUserSelectionPeerAssessmentFragment2(
        UserSelectionPeerAssessmentFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    private LeaveTeamFlowController leaveTeamFlowController() {
      // A new controller is built on every call and is never cached here. It receives the
      // FragmentActivity held by this component's activityCImpl, so it is bound to that activity's
      // lifetime. The second argument is read from the root's MeApiImpl provider at call time.
      return new LeaveTeamFlowController(ActivityCImpl.getFragmentActivityProvider(activityCImpl).get(), DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get());
    }

    private SearchPageBinder searchPageBinder() {
      // A fresh binder is made on each call. The UserSearch dependency is fetched from the root
      // provider at that moment rather than stored in this component.
      return new SearchPageBinder(DaggerApp_HiltComponents_SingletonC.getUserSearchProvider(singletonC).get());
    }

    private ShortlistBinder shortlistBinder() {
      // A new ShortlistBinder is made on each call. Its only dependency is the same user-cache
      // value that the fragment injectors use.
      return new ShortlistBinder(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    }

    private ShortlistPageBinder shortlistPageBinder() {
      // This works like shortlistBinder(): it makes a new instance per call with the user-cache
      // value. Two calls give two separate binders.
      return new ShortlistPageBinder(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    }

    /**
     * The public override is the entry point that the fragment calls. It delegates to the private
     * injector of the same name with the suffix 2, which performs the field assignment.
     */
    @Override
    public void injectAcceptEndorsementDialogFragment(AcceptEndorsementDialogFragment fragment) {
      // The instance returned by the private injector is dropped. The fragment passed in is
      // modified directly.
      injectAcceptEndorsementDialogFragment2(fragment);
    }

    @Override
    public void injectBioOverviewFragment(BioOverviewFragment fragment) {
      injectBioOverviewFragment2(fragment);
    }

    /**
     * The body is empty, so this component sets no fields on CaptureTutorialDialogFragment. Unlike
     * the other overrides, it does not call BaseFragment_MembersInjector. Anything that fragment
     * needs must come from somewhere other than this method.
     */
    @Override
    public void injectCaptureTutorialDialogFragment(CaptureTutorialDialogFragment fragment) {
    }

    @Override
    public void injectChangeRoleFragment(ChangeRoleFragment fragment) {
      injectChangeRoleFragment2(fragment);
    }

    @Override
    public void injectClubMembersFragment(ClubMembersFragment fragment) {
      injectClubMembersFragment2(fragment);
    }

    @Override
    public void injectClubMembersPageFragment(ClubMembersPageFragment fragment) {
      injectClubMembersPageFragment2(fragment);
    }

    @Override
    public void injectClubTeamsFragment(ClubTeamsFragment fragment) {
      injectClubTeamsFragment2(fragment);
    }

    @Override
    public void injectClubTeamsPageFragment(ClubTeamsPageFragment fragment) {
      injectClubTeamsPageFragment2(fragment);
    }

    @Override
    public void injectContactInfoEventApplicationFragment(
        ContactInfoEventApplicationFragment fragment) {
      injectContactInfoEventApplicationFragment2(fragment);
    }

    @Override
    public void injectCoreChannelFragment(CoreChannelFragment fragment) {
      injectCoreChannelFragment2(fragment);
    }

    @Override
    public void injectCountrySelectionFragment(CountrySelectionFragment fragment) {
      injectCountrySelectionFragment2(fragment);
    }

    @Override
    public void injectCountryStateSelectionFragment(CountryStateSelectionFragment fragment) {
      injectCountryStateSelectionFragment2(fragment);
    }

    @Override
    public void injectDraftsFragment(DraftsFragment fragment) {
      injectDraftsFragment2(fragment);
    }

    @Override
    public void injectDualCtaPostCardDialogFragment(DualCtaPostCardDialogFragment fragment) {
      injectDualCtaPostCardDialogFragment2(fragment);
    }

    @Override
    public void injectEditBioFragment(EditBioFragment fragment) {
      injectEditBioFragment2(fragment);
    }

    @Override
    public void injectEmptyTeamTabFragment(EmptyTeamTabFragment fragment) {
      injectEmptyTeamTabFragment2(fragment);
    }

    @Override
    public void injectEventApplicationFragment(EventApplicationFragment fragment) {
      injectEventApplicationFragment2(fragment);
    }

    @Override
    public void injectEventDetailsFragment(EventDetailsFragment fragment) {
      injectEventDetailsFragment2(fragment);
    }

    @Override
    public void injectEventMeasurementsFragment(EventMeasurementsFragment fragment) {
      injectEventMeasurementsFragment2(fragment);
    }

    @Override
    public void injectExploreFragment(ExploreFragment fragment) {
      injectExploreFragment2(fragment);
    }

    @Override
    public void injectFeedStoriesFragment(FeedStoriesFragment fragment) {
      injectFeedStoriesFragment2(fragment);
    }

    @Override
    public void injectFollowableListFragment(FollowableListFragment fragment) {
      injectFollowableListFragment2(fragment);
    }

    @Override
    public void injectGalleryFragment(GalleryFragment fragment) {
      injectGalleryFragment2(fragment);
    }

    @Override
    public void injectHighlightUserSkillsFragment(HighlightUserSkillsFragment fragment) {
      injectHighlightUserSkillsFragment2(fragment);
    }

    /**
     * The dialog is injected through the fragment component in the same way as the fragments are.
     * The only difference is the parameter name.
     */
    @Override
    public void injectIntercomFaqDialog(IntercomFaqDialog dialog) {
      injectIntercomFaqDialog2(dialog);
    }

    @Override
    public void injectIntroEventApplicationFragment(IntroEventApplicationFragment fragment) {
      injectIntroEventApplicationFragment2(fragment);
    }

    @Override
    public void injectIntroPeerAssessmentFragment(IntroPeerAssessmentFragment fragment) {
      injectIntroPeerAssessmentFragment2(fragment);
    }

    @Override
    public void injectInviteOverviewFragment(InviteOverviewFragment fragment) {
      injectInviteOverviewFragment2(fragment);
    }

    @Override
    public void injectInviteViaAppButtonsFragment(InviteViaAppButtonsFragment fragment) {
      injectInviteViaAppButtonsFragment2(fragment);
    }

    @Override
    public void injectJourneyTaskAchievementFragment(JourneyTaskAchievementFragment fragment) {
      injectJourneyTaskAchievementFragment2(fragment);
    }

    @Override
    public void injectJourneyTasksFragment(JourneyTasksFragment fragment) {
      injectJourneyTasksFragment2(fragment);
    }

    @Override
    public void injectJourneyTasksZoneFragment(JourneyTasksZoneFragment fragment) {
      injectJourneyTasksZoneFragment2(fragment);
    }

    @Override
    public void injectLeaderboardFragment(LeaderboardFragment fragment) {
      injectLeaderboardFragment2(fragment);
    }

    @Override
    public void injectLeaderboardLevelUpFragment(LeaderboardLevelUpFragment fragment) {
      injectLeaderboardLevelUpFragment2(fragment);
    }

    @Override
    public void injectLeaderboardZoneFragment(LeaderboardZoneFragment fragment) {
      injectLeaderboardZoneFragment2(fragment);
    }

    @Override
    public void injectManageMembershipFragment(ManageMembershipFragment fragment) {
      injectManageMembershipFragment2(fragment);
    }

    @Override
    public void injectMatchInputStepSkillsFragment(MatchInputStepSkillsFragment fragment) {
      injectMatchInputStepSkillsFragment2(fragment);
    }

    @Override
    public void injectMatchInviteReceivedFragment(MatchInviteReceivedFragment fragment) {
      injectMatchInviteReceivedFragment2(fragment);
    }

    @Override
    public void injectMatchPageFragment(MatchPageFragment fragment) {
      injectMatchPageFragment2(fragment);
    }

    @Override
    public void injectMatchSelectAnnotatedUsersFragment(MatchSelectAnnotatedUsersFragment fragment) {
      injectMatchSelectAnnotatedUsersFragment2(fragment);
    }

    @Override
    public void injectMatchesFragment(MatchesFragment fragment) {
      injectMatchesFragment2(fragment);
    }

    @Override
    public void injectMediaUploadFragment(MediaUploadFragment fragment) {
      injectMediaUploadFragment2(fragment);
    }

    @Override
    public void injectNestedPickerListFragment(NestedPickerListFragment fragment) {
      injectNestedPickerListFragment2(fragment);
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment fragment) {
      injectNotificationsFragment2(fragment);
    }

    @Override
    public void injectOpponentReportFragment(OpponentReportFragment fragment) {
      injectOpponentReportFragment2(fragment);
    }

    @Override
    public void injectOriginalChannelFragment(OriginalChannelFragment fragment) {
      injectOriginalChannelFragment2(fragment);
    }

    @Override
    public void injectPartnerChannelFragment(PartnerChannelFragment fragment) {
      injectPartnerChannelFragment2(fragment);
    }

    @Override
    public void injectPeerAssessmentFragment(PeerAssessmentFragment fragment) {
      injectPeerAssessmentFragment2(fragment);
    }

    @Override
    public void injectPhoneLoginEnterNameFragment(PhoneLoginEnterNameFragment fragment) {
      injectPhoneLoginEnterNameFragment2(fragment);
    }

    @Override
    public void injectPhoneLoginEnterPhoneNumberFragment(PhoneLoginEnterPhoneNumberFragment fragment) {
      injectPhoneLoginEnterPhoneNumberFragment2(fragment);
    }

    @Override
    public void injectPositionEventApplicationFragment(PositionEventApplicationFragment fragment) {
      injectPositionEventApplicationFragment2(fragment);
    }

    @Override
    public void injectPostCardsFragment(PostCardsFragment fragment) {
      injectPostCardsFragment2(fragment);
    }

    @Override
    public void injectPostCardsListFragment(PostCardsListFragment fragment) {
      injectPostCardsListFragment2(fragment);
    }

    @Override
    public void injectPreviewMediaUploadFragment(PreviewMediaUploadFragment fragment) {
      injectPreviewMediaUploadFragment2(fragment);
    }

    @Override
    public void injectProfileMainFragment(ProfileMainFragment fragment) {
      injectProfileMainFragment2(fragment);
    }

    /**
     * The fragment has no view model factory of its own and hands back the activity component's
     * factory. Fragment view models are therefore resolved through the same factory as the hosting
     * activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }
}
