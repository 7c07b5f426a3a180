package com.beltetia.beltetia;
import androidx.fragment.app.Fragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.beltetia.data.retrofit.service.SkillApi;
import com.beltetia.data.retrofit.service.SkillGqlApi;
import com.beltetia.data.service.MeApiImpl;
import com.beltetia.data.util.controllers.EndorseController;
import com.beltetia.domain.interactor.MeInteractor;
import com.beltetia.beltetia.injection.module.DataModule_StaticDataFactory;
import com.beltetia.beltetia.injection.module.InteractorModule_Companion_ProvideUserCacheFactory;
import com.beltetia.beltetia.views.dialogs.AcceptEndorsementDialogFragment;
import com.beltetia.beltetia.views.dialogs.AcceptEndorsementDialogFragment_MembersInjector;
import com.beltetia.beltetia.views.match.inputv2.skills.MatchInputStepSkillsFragment;
import com.beltetia.beltetia.views.profile.fullview.bio.edit.nestedpicker.NestedPickerListFragment;
import com.beltetia.beltetia.views.rankings.RankingsPagerFragment;
import com.beltetia.beltetia.views.support.changerole.ChangeRoleFragment;
import com.beltetia.ui.util.controllers.IntercomMessages;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;
import com.beltetia.ui.view.club.ClubMembersBinder;
import com.beltetia.ui.view.club.ClubTeamsBinder;
import com.beltetia.ui.view.club.ClubTeamsPageBinder;
import com.beltetia.ui.view.countryState.CountrySelectionFragment;
import com.beltetia.ui.view.countryState.CountryStateSelectionFragment;
import com.beltetia.ui.view.drafts.DraftsFragment;
import com.beltetia.ui.view.events.EventMeasurementsFragment;
import com.beltetia.ui.view.events.tryouts.ContactInfoEventApplicationFragment;
import com.beltetia.ui.view.events.tryouts.IntroEventApplicationFragment;
import com.beltetia.ui.view.events.tryouts.PositionEventApplicationFragment;
import com.beltetia.ui.view.explore.ExploreFragment;
import com.beltetia.ui.view.feedstories.FeedStoriesFragment;
import com.beltetia.ui.view.followables.FollowableListFragment;
import com.beltetia.ui.view.gallery.GalleryFragment;
import com.beltetia.ui.view.intercom.IntercomFaqDialog;
import com.beltetia.ui.view.intercom.IntercomFaqDialog_MembersInjector;
import com.beltetia.ui.view.inviteoverview.InviteOverviewFragment;
import com.beltetia.ui.view.journey.JourneyTasksFragment;
import com.beltetia.ui.view.journey.JourneyTasksZoneFragment;
import com.beltetia.ui.view.journey.achievement.JourneyTaskAchievementFragment;
import com.beltetia.ui.view.journey.achievement.LeaderboardLevelUpFragment;
import com.beltetia.ui.view.leaderboard.LeaderboardFragment;
import com.beltetia.ui.view.leaderboard.LeaderboardZoneFragment;
import com.beltetia.ui.view.login.phonelogin.steps.PhoneLoginEnterNameFragment;
import com.beltetia.ui.view.matches.page.MatchPageFragment;
import com.beltetia.ui.view.matchinvite.MatchInviteReceivedFragment;
import com.beltetia.ui.view.media.corechannel.CoreChannelFragment;
import com.beltetia.ui.view.media.originalchannel.OriginalChannelFragment;
import com.beltetia.ui.view.media.upload.MatchSelectAnnotatedUsersFragment;
import com.beltetia.ui.view.media.upload.MediaUploadFragment;
import com.beltetia.ui.view.media.upload.PreviewMediaUploadFragment;
import com.beltetia.ui.view.membership.WelcomeMemberFragment;
import com.beltetia.ui.view.membership.WelcomeMemberFragment_MembersInjector;
import com.beltetia.ui.view.notifications.UnreadNotificationsBinder;
import com.beltetia.ui.view.partner.BeltetiaUnitedFragment;
import com.beltetia.ui.view.partner.BeltetiaUnitedFragment_MembersInjector;
import com.beltetia.ui.view.postcard.dialog.DualCtaPostCardDialogFragment;
import com.beltetia.ui.view.postcard.dialog.DualCtaPostCardDialogFragment_MembersInjector;
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsFragment;
import com.beltetia.ui.view.profile.connections.profileviews.ProfileViewsFragment;
import com.beltetia.ui.view.profile.connections.profileviews.ProfileViewsListFragment;
import com.beltetia.ui.view.skills.highlight.HighlightUserSkillsFragment;
import com.beltetia.ui.view.support.ReportPlayerSelectionFragment;
import com.beltetia.ui.view.team.EmptyTeamTabFragment;
import com.beltetia.ui.view.team.peerassessment.IntroPeerAssessmentFragment;
import com.beltetia.ui.view.team.peerassessment.PeerAssessmentFragment;
import com.beltetia.ui.view.terms.TermsResumeDialogFragment;
import com.beltetia.ui.view.terms.TermsResumeDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * The component refers to itself through this field so that nested components and static
   * accessors reach singleton-scoped providers through the same reference they are handed.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Fragment-level component. It keeps references to the singleton, activity-retained and activity
   * components so that fragment bindings can draw on any wider scope. Each instance serves the
   * fragment it was created for.
   */
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The parent components are stored for the lifetime of this component. Members-injection
     * methods below read singleton providers through singletonC.
     */
    private FragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Each inject method returns the same instance it was given, so callers may ignore the result.
     * Fields are set in place on the fragment.
     */
    @CanIgnoreReturnValue
    private TermsResumeDialogFragment injectTermsResumeDialogFragment2(
        TermsResumeDialogFragment instance) {
      // The auth client is read from the singleton component through its static accessor rather
      // than through a provider field held here.
      TermsResumeDialogFragment_MembersInjector.injectAuthInteractor(instance, DaggerApp_HiltComponents_SingletonC.accessAuthClient(singletonC));
      // The provider's get() result is cast to MeInteractor. endorseController() casts a get()
      // from the same provider to MeApiImpl, so both reach the one binding under different types.
      // Whether they receive one shared object depends on that binding's scope.
      TermsResumeDialogFragment_MembersInjector.injectMeInteractor(instance, (MeInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get());
      // provideUserCache() is a static factory call made once per injection. The same call backs
      // every currentUserInteractor and binder in this component.
      TermsResumeDialogFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private BeltetiaUnitedFragment injectBeltetiaUnitedFragment2(BeltetiaUnitedFragment instance) {
      // The BaseFragment members are set before the subclass's own members. This follows the
      // supertype-first order in which Dagger performs field injection for a class hierarchy. A
      // subclass field that depends on the base field can rely on it already being present.
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // A new UnreadNotificationsBinder is created on every injection, so two
      // BeltetiaUnitedFragment instances never share one binder.
      BeltetiaUnitedFragment_MembersInjector.injectUnreadNotificationsBinder(instance, new UnreadNotificationsBinder());
      return instance;
    }

    @CanIgnoreReturnValue
    private WelcomeMemberFragment injectWelcomeMemberFragment2(WelcomeMemberFragment instance) {
      // The base user cache is injected first, then the static data specific to this fragment.
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // Static data is taken from the singleton's data module through its factory on each
      // injection. The fragment sees whatever that module method returns at injection time.
      WelcomeMemberFragment_MembersInjector.injectStaticData(instance, DataModule_StaticDataFactory.staticData(DaggerApp_HiltComponents_SingletonC.getDataModule(singletonC)));
      return instance;
    }

    @CanIgnoreReturnValue
    private AcceptEndorsementDialogFragment injectAcceptEndorsementDialogFragment2(
        AcceptEndorsementDialogFragment instance) {
      // This dialog sets no BaseFragment members. It receives only an EndorseController, built
      // fresh for each injection by endorseController().
      AcceptEndorsementDialogFragment_MembersInjector.injectEndorseController(instance, endorseController());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChangeRoleFragment injectChangeRoleFragment2(ChangeRoleFragment instance) {
      // Like most of the fragments below, this one needs only the current-user interactor declared
      // on BaseFragment. It has no members of its own to inject.
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private ContactInfoEventApplicationFragment injectContactInfoEventApplicationFragment2(
        ContactInfoEventApplicationFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private CoreChannelFragment injectCoreChannelFragment2(CoreChannelFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private CountrySelectionFragment injectCountrySelectionFragment2(
        CountrySelectionFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private CountryStateSelectionFragment injectCountryStateSelectionFragment2(
        CountryStateSelectionFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private DraftsFragment injectDraftsFragment2(DraftsFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private DualCtaPostCardDialogFragment injectDualCtaPostCardDialogFragment2(
        DualCtaPostCardDialogFragment instance) {
      // This dialog sets its current-user interactor through its own injector rather than
      // BaseFragment_MembersInjector. Routing it through the base injector would target a
      // different declaring class.
      DualCtaPostCardDialogFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private EmptyTeamTabFragment injectEmptyTeamTabFragment2(EmptyTeamTabFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private EventMeasurementsFragment injectEventMeasurementsFragment2(
        EventMeasurementsFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private ExploreFragment injectExploreFragment2(ExploreFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private FeedStoriesFragment injectFeedStoriesFragment2(FeedStoriesFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private FollowableListFragment injectFollowableListFragment2(FollowableListFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private GalleryFragment injectGalleryFragment2(GalleryFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private HighlightUserSkillsFragment injectHighlightUserSkillsFragment2(
        HighlightUserSkillsFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private IntercomFaqDialog injectIntercomFaqDialog2(IntercomFaqDialog instance) {
      // IntercomMessages comes from a singleton-component provider and is cast from the provider's
      // get() result. It is fetched on each injection rather than cached in this component.
      IntercomFaqDialog_MembersInjector.injectIntercomMessages(instance, (IntercomMessages) DaggerApp_HiltComponents_SingletonC.getIntercomMessagesProvider(singletonC).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private IntroEventApplicationFragment injectIntroEventApplicationFragment2(
        IntroEventApplicationFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private IntroPeerAssessmentFragment injectIntroPeerAssessmentFragment2(
        IntroPeerAssessmentFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private InviteOverviewFragment injectInviteOverviewFragment2(InviteOverviewFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private JourneyTaskAchievementFragment injectJourneyTaskAchievementFragment2(
        JourneyTaskAchievementFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private JourneyTasksFragment injectJourneyTasksFragment2(JourneyTasksFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private JourneyTasksZoneFragment injectJourneyTasksZoneFragment2(
        JourneyTasksZoneFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private LeaderboardFragment injectLeaderboardFragment2(LeaderboardFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private LeaderboardLevelUpFragment injectLeaderboardLevelUpFragment2(
        LeaderboardLevelUpFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private LeaderboardZoneFragment injectLeaderboardZoneFragment2(LeaderboardZoneFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private MatchInputStepSkillsFragment injectMatchInputStepSkillsFragment2(
        MatchInputStepSkillsFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private MatchInviteReceivedFragment injectMatchInviteReceivedFragment2(
        MatchInviteReceivedFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private MatchPageFragment injectMatchPageFragment2(MatchPageFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private MatchSelectAnnotatedUsersFragment injectMatchSelectAnnotatedUsersFragment2(
        MatchSelectAnnotatedUsersFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private MediaUploadFragment injectMediaUploadFragment2(MediaUploadFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private NestedPickerListFragment injectNestedPickerListFragment2(
        NestedPickerListFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private OriginalChannelFragment injectOriginalChannelFragment2(
        OriginalChannelFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private PeerAssessmentFragment injectPeerAssessmentFragment2(PeerAssessmentFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private PhoneLoginEnterNameFragment injectPhoneLoginEnterNameFragment2(
        PhoneLoginEnterNameFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private PositionEventApplicationFragment injectPositionEventApplicationFragment2(
        PositionEventApplicationFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private PostCardsFragment injectPostCardsFragment2(PostCardsFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private PreviewMediaUploadFragment injectPreviewMediaUploadFragment2(
        PreviewMediaUploadFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileViewsFragment injectProfileViewsFragment2(ProfileViewsFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileViewsListFragment injectProfileViewsListFragment2(
        ProfileViewsListFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private RankingsPagerFragment injectRankingsPagerFragment2(RankingsPagerFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReportPlayerSelectionFragment injectReportPlayerSelectionFragment2(
        ReportPlayerSelectionFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    /**
     * Each call builds a new ClubMembersBinder around the user cache. Nothing is memoised here, so
     * callers wanting one shared binder must keep the instance themselves.
     */
    private ClubMembersBinder clubMembersBinder() {
      return new ClubMembersBinder(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    }

    /**
     * Each call returns a fresh ClubTeamsBinder wrapping the user cache from the same static
     * factory.
     */
    private ClubTeamsBinder clubTeamsBinder() {
      return new ClubTeamsBinder(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    }

    /**
     * Each call returns a fresh ClubTeamsPageBinder, constructed the same way as the two binders
     * above.
     */
    private ClubTeamsPageBinder clubTeamsPageBinder() {
      return new ClubTeamsPageBinder(InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    }

    /**
     * A new EndorseController is built on every call, each from three singleton providers. The
     * arguments follow the constructor's order: the MeApiImpl, then the SkillApi, then the
     * SkillGqlApi. The casts narrow each provider's get() result to the type that parameter
     * expects.
     */
    private EndorseController endorseController() {
      return new EndorseController((MeApiImpl) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), (SkillApi) DaggerApp_HiltComponents_SingletonC.getSkillApiProvider(singletonC).get(), (SkillGqlApi) DaggerApp_HiltComponents_SingletonC.getSkillGqlApiProvider(singletonC).get());
    }
  }
}
