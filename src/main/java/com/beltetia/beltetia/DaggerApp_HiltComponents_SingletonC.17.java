package com.beltetia.beltetia;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.beltetia.domain.interactor.MeInteractor;
import com.beltetia.domain.interactor.PostCardInteractor;
import com.beltetia.beltetia.injection.module.AppModule_BootstrapFactory;
import com.beltetia.beltetia.injection.module.DataModule_StaticDataFactory;
import com.beltetia.beltetia.injection.module.InteractorModule_Companion_ProvideUserCacheFactory;
import com.beltetia.beltetia.injection.module.InteractorModule_Companion_ProvidesPhoneDataInteractorFactory;
import com.beltetia.beltetia.navigation.MatchesNavigator;
import com.beltetia.beltetia.navigation.SupportRequestNavigator;
import com.beltetia.beltetia.navigation.UserProfileNavigator;
import com.beltetia.beltetia.views.rankings.list.RankingListFragment;
import com.beltetia.beltetia.views.rankings.list.RankingListFragment_MembersInjector;
import com.beltetia.beltetia.views.settings.preferences.SettingsPreferencesFragment;
import com.beltetia.beltetia.views.settings.preferences.SettingsPreferencesFragment_MembersInjector;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.util.controllers.RateAppController;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;
import com.beltetia.ui.view.invite.fragment.InviteViaAppButtonsFragment;
import com.beltetia.ui.view.invite.fragment.InviteViaAppButtonsFragment_MembersInjector;
import com.beltetia.ui.view.invite.fragment.TeamInviteFragment;
import com.beltetia.ui.view.invite.fragment.TeamInviteFragment_MembersInjector;
import com.beltetia.ui.view.login.phonelogin.steps.PhoneLoginEnterPhoneNumberFragment;
import com.beltetia.ui.view.login.phonelogin.steps.PhoneLoginEnterPhoneNumberFragment_MembersInjector;
import com.beltetia.ui.view.matches.MatchesFragment;
import com.beltetia.ui.view.matches.MatchesFragment_MembersInjector;
import com.beltetia.ui.view.media.show.ShowPlaylistBinder;
import com.beltetia.ui.view.media.show.ShowPlaylistFragment;
import com.beltetia.ui.view.media.show.ShowPlaylistFragment_MembersInjector;
import com.beltetia.ui.view.media.taggedusers.TaggedUsersFragment;
import com.beltetia.ui.view.media.taggedusers.TaggedUsersFragment_MembersInjector;
import com.beltetia.ui.view.media.upload.SelectAnnotatedUsersFragment;
import com.beltetia.ui.view.media.upload.SelectAnnotatedUsersFragment_MembersInjector;
import com.beltetia.ui.view.membership.ManageMembershipFragment;
import com.beltetia.ui.view.membership.ManageMembershipFragment_MembersInjector;
import com.beltetia.ui.view.notifications.NotificationsFragment;
import com.beltetia.ui.view.notifications.NotificationsFragment_MembersInjector;
import com.beltetia.ui.view.notifications.UnreadNotificationsBinder;
import com.beltetia.ui.view.onboarding.role.SelectSupporterTypeFragment;
import com.beltetia.ui.view.onboarding.role.SelectSupporterTypeFragment_MembersInjector;
import com.beltetia.ui.view.opponentreport.OpponentReportFragment;
import com.beltetia.ui.view.opponentreport.OpponentReportFragment_MembersInjector;
import com.beltetia.ui.view.partner.PartnerChannelFragment;
import com.beltetia.ui.view.partner.PartnerChannelFragment_MembersInjector;
import com.beltetia.ui.view.player.SupportPlayerFragment;
import com.beltetia.ui.view.player.SupportPlayerFragment_MembersInjector;
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsListFragment;
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsListFragment_MembersInjector;
import com.beltetia.ui.view.profile.ProfileMainFragment;
import com.beltetia.ui.view.profile.ProfileMainFragment_MembersInjector;
import com.beltetia.ui.view.profile.SupporterEmptyStateMainNavigationFragment;
import com.beltetia.ui.view.profile.SupporterEmptyStateMainNavigationFragment_MembersInjector;
import com.beltetia.ui.view.search.SearchFragment;
import com.beltetia.ui.view.search.SearchFragment_MembersInjector;
import com.beltetia.ui.view.search.SearchPageFragment;
import com.beltetia.ui.view.search.SearchPageFragment_MembersInjector;
import com.beltetia.ui.view.settings.teams.SettingsTeamsFragment;
import com.beltetia.ui.view.settings.teams.SettingsTeamsFragment_MembersInjector;
import com.beltetia.ui.view.shortlist.ShortlistFragment;
import com.beltetia.ui.view.shortlist.ShortlistFragment_MembersInjector;
import com.beltetia.ui.view.shortlist.ShortlistPageFragment;
import com.beltetia.ui.view.shortlist.ShortlistPageFragment_MembersInjector;
import com.beltetia.ui.view.skills.gallery.SkillsGalleryBinder;
import com.beltetia.ui.view.skills.gallery.SkillsGalleryFragment;
import com.beltetia.ui.view.skills.gallery.SkillsGalleryFragment_MembersInjector;
import com.beltetia.ui.view.skills.overview.SkillsOverviewBinder;
import com.beltetia.ui.view.skills.overview.SkillsOverviewFragment;
import com.beltetia.ui.view.skills.overview.SkillsOverviewFragment_MembersInjector;
import com.beltetia.ui.view.supportRequest.SupportRequestFragment;
import com.beltetia.ui.view.supportRequest.SupportRequestFragment_MembersInjector;
import com.beltetia.ui.view.supporters.SupporterFindPlayerFragment;
import com.beltetia.ui.view.supporters.SupporterFindPlayerFragment_MembersInjector;
import com.beltetia.ui.view.team.TeamFragment;
import com.beltetia.ui.view.team.TeamFragment_MembersInjector;
import com.beltetia.ui.view.terms.TermsDialogFragment;
import com.beltetia.ui.view.terms.TermsDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {

  /**
   * Self-reference handed to every nested component implementation, so scoped bindings resolve
   * through one shared root instead of each child building its own.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Fragment-level component. It keeps no bindings of its own beyond what the inject methods
   * create inline. Anything longer-lived is reached through the two parent references below.
   */
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    /**
     * Parent activity component. RateAppController is resolved through it, so that binding is tied
     * to the activity rather than to the application.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Members are set on the given instance in place and the same instance is returned. Callers
     * may ignore the return value without losing anything.
     */
    @CanIgnoreReturnValue
    private MatchesFragment injectMatchesFragment2(MatchesFragment instance) {
      // Base-class members are injected before the subclass's own members. Every fragment here
      // except TermsDialogFragment follows that order, so subclass setters may rely on the base
      // field already being set.
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // A plain constructor call with no scoping, so each injected MatchesFragment receives its
      // own navigator. Nothing is shared with other fragments.
      MatchesFragment_MembersInjector.injectNavigator(instance, new MatchesNavigator());
      // The provider is read from the singleton and its result is cast to PostCardInteractor. A
      // provider returning another type fails here with a ClassCastException at injection time,
      // not at build time.
      MatchesFragment_MembersInjector.injectDebugPostCards(instance, (PostCardInteractor) DaggerApp_HiltComponents_SingletonC.getPostCardApiImplProvider(singletonC).get());
      // Each inject call creates a fresh binder, so MatchesFragment, ProfileMainFragment and
      // TeamFragment never share one through this code.
      MatchesFragment_MembersInjector.injectUnreadNotificationsBinder(instance, new UnreadNotificationsBinder());
      // Every InviteController in this component goes through the same singleton-level provider.
      // How many instances exist depends on that provider, not on this fragment.
      MatchesFragment_MembersInjector.injectInviteController(instance, (InviteController) DaggerApp_HiltComponents_SingletonC.inviteControllerProvider(singletonC).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PostCardsListFragment injectPostCardsListFragment2(PostCardsListFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // A second, separate call to the same factory method as the base-class field. Whether both
      // fields hold the same object is decided by provideUserCache itself, not here.
      PostCardsListFragment_MembersInjector.injectObserveCurrentUserTeams(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileMainFragment injectProfileMainFragment2(ProfileMainFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      ProfileMainFragment_MembersInjector.injectNavigator(instance, new UserProfileNavigator());
      ProfileMainFragment_MembersInjector.injectUnreadNotificationsBinder(instance, new UnreadNotificationsBinder());
      return instance;
    }

    @CanIgnoreReturnValue
    private SkillsOverviewFragment injectSkillsOverviewFragment2(SkillsOverviewFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      SkillsOverviewFragment_MembersInjector.injectBinder(instance, new SkillsOverviewBinder());
      return instance;
    }

    @CanIgnoreReturnValue
    private SkillsGalleryFragment injectSkillsGalleryFragment2(SkillsGalleryFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      SkillsGalleryFragment_MembersInjector.injectBinder(instance, new SkillsGalleryBinder());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // Bootstrap is rebuilt from the singleton's AppModule instance on every injection rather
      // than being cached in this component.
      SearchFragment_MembersInjector.injectBootstrap(instance, AppModule_BootstrapFactory.bootstrap(DaggerApp_HiltComponents_SingletonC.appModule2(singletonC)));
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchPageFragment injectSearchPageFragment2(SearchPageFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // searchPageBinder() is a helper method called once per injection. Its result is passed
      // straight in and not stored on the component.
      SearchPageFragment_MembersInjector.injectBinder(instance, searchPageBinder());
      SearchPageFragment_MembersInjector.injectInviteController(instance, (InviteController) DaggerApp_HiltComponents_SingletonC.inviteControllerProvider(singletonC).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationsFragment injectNotificationsFragment2(NotificationsFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // Resolved through the activity component's provider. Fragments injected under different
      // activities therefore go through different providers.
      NotificationsFragment_MembersInjector.injectRateAppController(instance, (RateAppController) ActivityCImpl.rateAppControllerProviderOf(activityCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TeamFragment injectTeamFragment2(TeamFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      TeamFragment_MembersInjector.injectUnreadNotificationsBinder(instance, new UnreadNotificationsBinder());
      TeamFragment_MembersInjector.injectInviteController(instance, (InviteController) DaggerApp_HiltComponents_SingletonC.inviteControllerProvider(singletonC).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsPreferencesFragment injectSettingsPreferencesFragment2(
        SettingsPreferencesFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // The auth client comes from a static accessor on the singleton class, taking that component
      // as its argument. The same path is used for SupportRequestFragment and TermsDialogFragment.
      SettingsPreferencesFragment_MembersInjector.injectAuthInteractor(instance, DaggerApp_HiltComponents_SingletonC.accessAuthClient(singletonC));
      SettingsPreferencesFragment_MembersInjector.injectRateAppController(instance, (RateAppController) ActivityCImpl.rateAppControllerProviderOf(activityCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PartnerChannelFragment injectPartnerChannelFragment2(PartnerChannelFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // Static data is built from the DataModule instance held by the singleton.
      // SelectSupporterTypeFragment uses the same path.
      PartnerChannelFragment_MembersInjector.injectStaticData(instance, DataModule_StaticDataFactory.staticData(DaggerApp_HiltComponents_SingletonC.getDataModule(singletonC)));
      return instance;
    }

    @CanIgnoreReturnValue
    private PhoneLoginEnterPhoneNumberFragment injectPhoneLoginEnterPhoneNumberFragment2(
        PhoneLoginEnterPhoneNumberFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // Provided by a static factory method with no module instance or parent component involved.
      PhoneLoginEnterPhoneNumberFragment_MembersInjector.injectPhoneDataInteractor(instance, InteractorModule_Companion_ProvidesPhoneDataInteractorFactory.providesPhoneDataInteractor());
      return instance;
    }

    @CanIgnoreReturnValue
    private SupportPlayerFragment injectSupportPlayerFragment2(SupportPlayerFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      SupportPlayerFragment_MembersInjector.injectInviteController(instance, (InviteController) DaggerApp_HiltComponents_SingletonC.inviteControllerProvider(singletonC).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SupporterFindPlayerFragment injectSupporterFindPlayerFragment2(
        SupporterFindPlayerFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // Receives the same user-cache binding as the base-class field, through its own factory
      // call.
      SupporterFindPlayerFragment_MembersInjector.injectThisIsHereJustSoInjectionCanWorkProperly(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsTeamsFragment injectSettingsTeamsFragment2(SettingsTeamsFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // leaveTeamFlowController() is a helper method called once per injection.
      SettingsTeamsFragment_MembersInjector.injectLeaveTeamFlowController(instance, leaveTeamFlowController());
      return instance;
    }

    @CanIgnoreReturnValue
    private RankingListFragment injectRankingListFragment2(RankingListFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      RankingListFragment_MembersInjector.injectInviteController(instance, (InviteController) DaggerApp_HiltComponents_SingletonC.inviteControllerProvider(singletonC).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShowPlaylistFragment injectShowPlaylistFragment2(ShowPlaylistFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      ShowPlaylistFragment_MembersInjector.injectBinder(instance, new ShowPlaylistBinder());
      return instance;
    }

    @CanIgnoreReturnValue
    private InviteViaAppButtonsFragment injectInviteViaAppButtonsFragment2(
        InviteViaAppButtonsFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      InviteViaAppButtonsFragment_MembersInjector.injectInviteController(instance, (InviteController) DaggerApp_HiltComponents_SingletonC.inviteControllerProvider(singletonC).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ManageMembershipFragment injectManageMembershipFragment2(
        ManageMembershipFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      ManageMembershipFragment_MembersInjector.injectInviteController(instance, (InviteController) DaggerApp_HiltComponents_SingletonC.inviteControllerProvider(singletonC).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SupportRequestFragment injectSupportRequestFragment2(SupportRequestFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      SupportRequestFragment_MembersInjector.injectAuthInteractor(instance, DaggerApp_HiltComponents_SingletonC.accessAuthClient(singletonC));
      SupportRequestFragment_MembersInjector.injectNavigator(instance, new SupportRequestNavigator());
      return instance;
    }

    @CanIgnoreReturnValue
    private TeamInviteFragment injectTeamInviteFragment2(TeamInviteFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      TeamInviteFragment_MembersInjector.injectInviteController(instance, (InviteController) DaggerApp_HiltComponents_SingletonC.inviteControllerProvider(singletonC).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OpponentReportFragment injectOpponentReportFragment2(OpponentReportFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      OpponentReportFragment_MembersInjector.injectInviteController(instance, (InviteController) DaggerApp_HiltComponents_SingletonC.inviteControllerProvider(singletonC).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectAnnotatedUsersFragment injectSelectAnnotatedUsersFragment2(
        SelectAnnotatedUsersFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // The field takes the user-cache binding, the same one used for the base-class current user
      // interactor.
      SelectAnnotatedUsersFragment_MembersInjector.injectGetCurrentUser(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectSupporterTypeFragment injectSelectSupporterTypeFragment2(
        SelectSupporterTypeFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      SelectSupporterTypeFragment_MembersInjector.injectStaticData(instance, DataModule_StaticDataFactory.staticData(DaggerApp_HiltComponents_SingletonC.getDataModule(singletonC)));
      // Set after static data, and again through its own call to the user-cache factory.
      SelectSupporterTypeFragment_MembersInjector.injectCurrentUser(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private SupporterEmptyStateMainNavigationFragment injectSupporterEmptyStateMainNavigationFragment2(
        SupporterEmptyStateMainNavigationFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // The home navigator field is filled with a new MatchesNavigator, the same type
      // MatchesFragment gets for its navigator.
      SupporterEmptyStateMainNavigationFragment_MembersInjector.injectHomeNavigator(instance, new MatchesNavigator());
      return instance;
    }

    @CanIgnoreReturnValue
    private TaggedUsersFragment injectTaggedUsersFragment2(TaggedUsersFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      TaggedUsersFragment_MembersInjector.injectInviteController(instance, (InviteController) DaggerApp_HiltComponents_SingletonC.inviteControllerProvider(singletonC).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShortlistFragment injectShortlistFragment2(ShortlistFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // shortlistBinder() and shortlistPageBinder() are separate helpers, so ShortlistFragment and
      // ShortlistPageFragment each receive their own binder.
      ShortlistFragment_MembersInjector.injectBinder(instance, shortlistBinder());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShortlistPageFragment injectShortlistPageFragment2(ShortlistPageFragment instance) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      ShortlistPageFragment_MembersInjector.injectBinder(instance, shortlistPageBinder());
      return instance;
    }

    /**
     * Unlike every other method here, this one never calls BaseFragment_MembersInjector. The
     * current user interactor goes through TermsDialogFragment's own injector, and it is set last,
     * after the auth and me interactors.
     */
    @CanIgnoreReturnValue
    private TermsDialogFragment injectTermsDialogFragment2(TermsDialogFragment instance) {
      TermsDialogFragment_MembersInjector.injectAuthInteractor(instance, DaggerApp_HiltComponents_SingletonC.accessAuthClient(singletonC));
      // The MeApiImpl provider's result is cast to MeInteractor. A mismatch surfaces as a
      // ClassCastException when this fragment is injected.
      TermsDialogFragment_MembersInjector.injectMeInteractor(instance, (MeInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get());
      TermsDialogFragment_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }
  }
}
