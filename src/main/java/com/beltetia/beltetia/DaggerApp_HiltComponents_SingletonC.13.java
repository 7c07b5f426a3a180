package com.beltetia.beltetia;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.beltetia.data.retrofit.ApiVersionChecker;
import com.beltetia.data.service.MeApiImpl;
import com.beltetia.domain.interactor.MeInteractor;
import com.beltetia.beltetia.injection.module.ActivityModuleHilt_ProvidesAppCompatActivityFactory;
import com.beltetia.beltetia.injection.module.DataModule_StaticDataFactory;
import com.beltetia.beltetia.injection.module.InteractorModule_Companion_ProvideUserCacheFactory;
import com.beltetia.beltetia.navigation.BillingNavigator;
import com.beltetia.beltetia.views.coach.feedback.team.TeamFeedbackActivity;
import com.beltetia.beltetia.views.coach.feedback.team.TeamFeedbackActivity_MembersInjector;
import com.beltetia.beltetia.views.main.MainNavigationActivity;
import com.beltetia.beltetia.views.main.MainNavigationActivity_MembersInjector;
import com.beltetia.beltetia.views.onboarding.base.OnboardingActivity;
import com.beltetia.beltetia.views.onboarding.base.OnboardingActivity_MembersInjector;
import com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowActivity;
import com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowActivity_MembersInjector;
import com.beltetia.beltetia.views.profile.fullview.bio.edit.nestedpicker.BioNestedPickerActivity;
import com.beltetia.beltetia.views.profile.fullview.bio.edit.nestedpicker.BioNestedPickerActivity_MembersInjector;
import com.beltetia.beltetia.views.support.SupportActivity;
import com.beltetia.beltetia.views.support.SupportActivity_MembersInjector;
import com.beltetia.ui.util.controllers.IntercomMessages;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.util.controllers.RateAppController;
import com.beltetia.ui.view.base.BaseActivity_MembersInjector;
import com.beltetia.ui.view.billing.BillingActivity;
import com.beltetia.ui.view.billing.BillingActivity_MembersInjector;
import com.beltetia.ui.view.connections.ConnectionsActivity;
import com.beltetia.ui.view.connections.ConnectionsActivity_MembersInjector;
import com.beltetia.ui.view.countryState.CountryAndStateSelectionActivity;
import com.beltetia.ui.view.countryState.CountryAndStateSelectionActivity_MembersInjector;
import com.beltetia.ui.view.feedstories.FeedStoriesPlaybackViewModel;
import com.beltetia.ui.view.invite.TeamInviteFlowController;
import com.beltetia.ui.view.media.upload.MediaUploadActivity;
import com.beltetia.ui.view.media.upload.MediaUploadActivity_MembersInjector;
import com.beltetia.ui.view.overview.MotMOverviewActivity;
import com.beltetia.ui.view.overview.MotMOverviewActivity_MembersInjector;
import com.beltetia.ui.view.postcard.genericpostcardsview.UiPostCardsViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Dagger root component for the app. Nested components hold a reference back to it so that their
 * lookups reach bindings that live for the whole app.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
    /**
     * A field holding this lets code written for nested components pass the root around the same
     * way they pass their own parents.
     */
    private final DaggerApp_HiltComponents_SingletonC singletonC = this;

    /**
     * Component scoped to one view model. Its providers are resolved through viewModelCImpl.
     */
    public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
        /**
         * Same self-reference pattern as singletonC, so static helpers can take the component as
         * an argument.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * A single provider class serves every binding in this component. The int id selects the
         * binding, which avoids one class per binding.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final ViewModelCImpl viewModelCImpl;

            /**
             * Fixed at construction. It must be one of the case labels in get(), or every call
             * fails.
             */
            private final int id;

            /**
             * The (T) casts are unchecked. If a provider is created with a T that does not match
             * its id, nothing fails here, and the ClassCastException shows up later where the
             * caller uses the value. Each call builds a new object. Reuse only happens if the
             * provider is wrapped in a caching provider.
             */
            @Override
            public T get() {
                switch (id) {
                    case 0: return (T) getBillingViewModel(viewModelCImpl);
                    case 1: return (T) getBioOverviewViewModel(viewModelCImpl);
                    case 2: return (T) provideBrandPlacementModalViewModel(viewModelCImpl);
                    case 3: return (T) provideClubMembersViewModel(viewModelCImpl);
                    case 4: return (T) provideClubMembersPagingSource(viewModelCImpl);
                    case 5: return (T) provideClubTeamsViewModel(viewModelCImpl);
                    case 6: return (T) provideCountrySelectionViewModel(viewModelCImpl);
                    case 7: return (T) provideCountryStateSelectionViewModel(viewModelCImpl);
                    case 8: return (T) provideCurrentUserViewModel(viewModelCImpl);
                    case 9: return (T) provideDraftsViewModel(viewModelCImpl);
                    case 10: return (T) provideEditBioViewModel(viewModelCImpl);
                    case 11: return (T) provideEventApplicationViewModel(viewModelCImpl);
                    case 12: return (T) resolveEventMeasurementsViewModel(viewModelCImpl);
                    case 13: return (T) resolveEventMeasurementsPagingSource(viewModelCImpl);
                    case 14: return (T) resolveEventViewModel(viewModelCImpl);
                    case 15: return (T) resolveExploreViewModel(viewModelCImpl);
                    // No dependencies, so it is constructed directly instead of through a helper.
                    case 16: return (T) new FeedStoriesPlaybackViewModel();
                    case 17: return (T) resolveFeedStoriesViewModel(viewModelCImpl);
                    case 18: return (T) resolveMediaSingleFeedStoryPagingSource(viewModelCImpl);
                    case 19: return (T) resolveMediaFeedStoriesPagingSource(viewModelCImpl);
                    case 20: return (T) resolveFeedStoriesPagingSource(viewModelCImpl);
                    case 21: return (T) resolveHashtagFeedStoriesPagingSource(viewModelCImpl);
                    case 22: return (T) resolveStoriesChannelPagingSource(viewModelCImpl);
                    case 23: return (T) resolveFollowableListViewModel(viewModelCImpl);
                    case 24: return (T) resolveFollowableListPagingSource(viewModelCImpl);
                    case 25: return (T) resolveGalleryViewModel(viewModelCImpl);
                    case 26: return (T) resolveGalleryPagingSource(viewModelCImpl);
                    case 27: return (T) resolveCreatorGalleryPagingSource(viewModelCImpl);
                    case 28: return (T) resolveGenericPostCardsPagingListViewModel(viewModelCImpl);
                    case 29: return (T) resolveHighlightUserSkillsViewModel(viewModelCImpl);
                    case 30: return (T) resolveInviteOverviewViewModel(viewModelCImpl);
                    case 31: return (T) resolveInviteViaAppButtonsViewModel(viewModelCImpl);
                    case 32: return (T) resolveJourneyTasksViewModel(viewModelCImpl);
                    case 33: return (T) resolveLeaderboardViewModel(viewModelCImpl);
                    case 34: return (T) resolveLeaderboardZoneViewModel(viewModelCImpl);
                    case 35: return (T) resolveLeaderboardPagingSource(viewModelCImpl);
                    case 36: return (T) resolveLoginViewModel(viewModelCImpl);
                    case 37: return (T) resolveMainNavigationActivityViewModel(viewModelCImpl);
                    case 38: return (T) getManageMembershipViewModel(viewModelCImpl);
                    case 39: return (T) getMatchDetailsViewModel(viewModelCImpl);
                    case 40: return (T) getMatchInviteReceivedViewModel(viewModelCImpl);
                    case 41: return (T) getMatchPageViewModel(viewModelCImpl);
                    case 42: return (T) getMatchViewModel(viewModelCImpl);
                    case 43: return (T) getMatchesViewModel(viewModelCImpl);
                    case 44: return (T) getMeViewModel(viewModelCImpl);
                    case 45: return (T) getMediaAnnotationViewModel(viewModelCImpl);
                    case 46: return (T) getMediaUploadViewModel(viewModelCImpl);
                    case 47: return (T) provideMediaViewModel(viewModelCImpl);
                    case 48: return (T) provideMotMOverviewViewModel(viewModelCImpl);
                    case 49: return (T) provideNotificationsViewModel(viewModelCImpl);
                    case 50: return (T) provideNotificationsPagingSource(viewModelCImpl);
                    case 51: return (T) provideOpportunitiesViewModel(viewModelCImpl);
                    case 52: return (T) provideOriginalChannelViewModel(viewModelCImpl);
                    case 53: return (T) providePartnerChannelViewModel(viewModelCImpl);
                    case 54: return (T) providePeerAssessmentViewModel(viewModelCImpl);
                    case 55: return (T) providePeerAssessmentTeamPagingSource(viewModelCImpl);
                    case 56: return (T) providePhoneLoginViewModel(viewModelCImpl);
                    case 57: return (T) resolveProfileInsightsViewModel(viewModelCImpl);
                    case 58: return (T) resolveProfileViewsViewModel(viewModelCImpl);
                    case 59: return (T) resolveProfileViewsPagingSource(viewModelCImpl);
                    case 60: return (T) resolvePromotedContentViewModel(viewModelCImpl);
                    case 61: return (T) resolveRankingListViewModel(viewModelCImpl);
                    case 62: return (T) resolveReportPlayerSelectionViewModel(viewModelCImpl);
                    case 63: return (T) resolveSearchPageViewModel(viewModelCImpl);
                    case 64: return (T) resolveSearchPagingSource(viewModelCImpl);
                    case 65: return (T) resolveSelectMatchViewModel(viewModelCImpl);
                    case 66: return (T) resolveMatchesPagingSource(viewModelCImpl);
                    case 67: return (T) resolveSelectMatchesOwnerViewModel(viewModelCImpl);
                    case 68: return (T) resolveSelectSkillVideoViewModel(viewModelCImpl);
                    case 69: return (T) resolveSelectionProcessViewModel(viewModelCImpl);
                    case 70: return (T) resolveSettingsTeamsViewModel(viewModelCImpl);
                    case 71: return (T) resolveShareCoachPlayerSelectionViewModel(viewModelCImpl);
                    case 72: return (T) resolveShieldPickerViewModel(viewModelCImpl);
                    case 73: return (T) resolveShortlistViewModel(viewModelCImpl);
                    case 74: return (T) resolveShortlistPagingSource(viewModelCImpl);
                    case 75: return (T) resolveShowPlaylistViewModel(viewModelCImpl);
                    case 76: return (T) resolveSkillsGalleryViewModel(viewModelCImpl);
                    case 77: return (T) resolveUserSkillGalleryPagingSource(viewModelCImpl);
                    case 78: return (T) resolveSkillsOverviewViewModel(viewModelCImpl);
                    case 79: return (T) resolveSupportMatchIssuesViewModel(viewModelCImpl);
                    case 80: return (T) resolveSupportRequestViewModel(viewModelCImpl);
                    case 81: return (T) resolveTeamFeedbackViewModel(viewModelCImpl);
                    case 82: return (T) resolveTeamMainViewModel(viewModelCImpl);
                    case 83: return (T) resolveTeamPreviewViewModel(viewModelCImpl);
                    case 84: return (T) resolveTeamUsersViewModel(viewModelCImpl);
                    case 85: return (T) resolveTeamUsersPagingSource(viewModelCImpl);
                    case 86: return (T) resolveTeamViewModel(viewModelCImpl);
                    case 87: return (T) resolveBeltetiaUnitedViewModel(viewModelCImpl);
                    case 88: return (T) resolveStoryChannelsPagingSource(viewModelCImpl);
                    case 89: return (T) resolveTrophiesCompletedViewModel(viewModelCImpl);
                    case 90: return (T) getTrophiesLockedViewModel(viewModelCImpl);
                    // Built directly like case 16. Every get() returns a fresh instance.
                    case 91: return (T) new UiPostCardsViewModel();
                    case 92: return (T) getUnreadNotificationsViewModel(viewModelCImpl);
                    case 93: return (T) getUserProfileViewModel(viewModelCImpl);
                    case 94: return (T) getUserRoleViewModel(viewModelCImpl);
                    case 95: return (T) getUserSelectionViewModel(viewModelCImpl);
                    case 96: return (T) getUserSelectionPagingSource(viewModelCImpl);
                    case 97: return (T) getUserViewModel(viewModelCImpl);
                    // Reached only when the id has no case. The id is included so the failing
                    // binding can be identified.
                    default:throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Component scoped to a single Activity. The Activity it was created for is kept for bindings
     * that need it.
     */
    public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
        /**
         * These three fields start out null. They are assigned only in initialize(), which the
         * constructor calls, so they are always set once construction returns.
         */
        private Provider<FragmentActivity> provideFragmentActivityProvider;

        private Provider<TeamInviteFlowController> teamInviteFlowControllerProvider;

        private Provider<RateAppController> rateAppControllerProvider;

        private final DaggerApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl = this;

        private final Activity activity;

        /**
         * Delegates to the private constructor. The int argument is never read there.
         */
        public ActivityCImpl(DaggerApp_HiltComponents_SingletonC singletonC, ActivityRetainedCImpl activityRetainedCImpl,
                Activity activity, int i) {
            this(singletonC, activityRetainedCImpl, activity);
        }

        /**
         * The fields must be assigned before initialize(). The providers built there capture
         * singletonC, activityRetainedCImpl and activityCImpl.
         */
        private ActivityCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
                ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activity = activity;
            initialize(activity);
        }

        /**
         * Only wrappers are created here. No FragmentActivity, controller or other object is built
         * until get() is first called. The ids 0 to 2 must match the cases in this component's own
         * SwitchingProvider.
         */
        private void initialize(final Activity activity) {
            // SingleCheck keeps the first result but does not lock. If two threads race, the value
            // may be computed more than once.
            this.provideFragmentActivityProvider = SingleCheck.provider(new SwitchingProvider<FragmentActivity>(singletonC, activityRetainedCImpl,activityCImpl, 0));
            // DoubleCheck locks and keeps the first result, so one Activity sees at most one
            // TeamInviteFlowController.
            this.teamInviteFlowControllerProvider = DoubleCheck.provider(new SwitchingProvider<TeamInviteFlowController>(singletonC, activityRetainedCImpl,activityCImpl, 1));
            // DoubleCheck, so each Activity gets at most one RateAppController.
            this.rateAppControllerProvider = DoubleCheck.provider(new SwitchingProvider<RateAppController>(singletonC, activityRetainedCImpl,activityCImpl, 2));
        }

        /**
         * Returns the caching wrapper, not a new provider, so every caller shares the cached
         * FragmentActivity.
         */
        public static Provider fragmentActivityOf(final ActivityCImpl activityCImpl) {
            return activityCImpl.provideFragmentActivityProvider;
        }

        /**
         * Not cached. Each call goes back through the module factory with the stored activity.
         */
        private AppCompatActivity appCompatActivity() {
            return ActivityModuleHilt_ProvidesAppCompatActivityFactory.providesAppCompatActivity(activity);
        }

        /**
         * Every inject method fills fields on the given instance and returns that same instance.
         * Ignoring the return value is allowed. BaseActivity fields are set before the subclass
         * fields.
         */
        @CanIgnoreReturnValue
        private BillingActivity injectBillingActivity2(BillingActivity instance) {
            BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
            // A new navigator is created for each injected BillingActivity and is not shared.
            BillingActivity_MembersInjector.injectNavigator(instance, new BillingNavigator());
            BillingActivity_MembersInjector.injectAuthInteractor(instance, accessAuthClient(singletonC));
            BillingActivity_MembersInjector.injectStaticData(instance, DataModule_StaticDataFactory.staticData(getDataModule(singletonC)));
            // The cast fixes the type here. A binding of another type fails right here with
            // ClassCastException.
            BillingActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) sharedPreferencesProvider(singletonC).get());
            return instance;
        }

        @CanIgnoreReturnValue
        private BioNestedPickerActivity injectBioNestedPickerActivity2(BioNestedPickerActivity instance) {
            BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
            BioNestedPickerActivity_MembersInjector.injectBioNestedPickerFlowController(instance, bioNestedPickerFlowController());
            return instance;
        }

        @CanIgnoreReturnValue
        private ConnectionsActivity injectConnectionsActivity2(ConnectionsActivity instance) {
            BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
            // provideUserCache() is called once per field, so this activity's two fields are
            // filled by separate calls.
            ConnectionsActivity_MembersInjector.injectGetCurrentUser(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
            ConnectionsActivity_MembersInjector.injectInviteController(instance, (InviteController) inviteControllerProvider(singletonC).get());
            return instance;
        }

        @CanIgnoreReturnValue
        private CountryAndStateSelectionActivity injectCountryAndStateSelectionActivity2(CountryAndStateSelectionActivity instance) {
            BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
            CountryAndStateSelectionActivity_MembersInjector.injectCountrySelectionFlow(instance, countrySelectionFlow());
            return instance;
        }

        /**
         * Unlike the other activities, no BaseActivity injection runs here. Only the auth client
         * and the startup object are set.
         */
        @CanIgnoreReturnValue
        private DeepLinkActivity injectDeepLinkActivity2(DeepLinkActivity instance) {
            DeepLinkActivity_MembersInjector.injectAuthInteractor(instance, accessAuthClient(singletonC));
            // appStartupImpl() is called for each injection, as it is for SplashActivity and
            // MediaUploadActivity.
            DeepLinkActivity_MembersInjector.injectAppStartup(instance, appStartupImpl());
            return instance;
        }

        @CanIgnoreReturnValue
        private MainNavigationActivity injectMainNavigationActivity2(MainNavigationActivity instance) {
            BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
            // A new ApiVersionChecker is created for each MainNavigationActivity.
            MainNavigationActivity_MembersInjector.injectUpdateInteractor(instance, new ApiVersionChecker());
            MainNavigationActivity_MembersInjector.injectStaticData(instance, DataModule_StaticDataFactory.staticData(getDataModule(singletonC)));
            MainNavigationActivity_MembersInjector.injectInviteController(instance, (InviteController) inviteControllerProvider(singletonC).get());
            return instance;
        }

        @CanIgnoreReturnValue
        private MediaUploadActivity injectMediaUploadActivity2(MediaUploadActivity instance) {
            BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
            MediaUploadActivity_MembersInjector.injectMediaUploadFlow(instance, mediaUploadFlow());
            MediaUploadActivity_MembersInjector.injectNavigator(instance, mediaUploadNavigator(singletonC));
            MediaUploadActivity_MembersInjector.injectAppStartup(instance, appStartupImpl());
            return instance;
        }

        @CanIgnoreReturnValue
        private MotMOverviewActivity injectMotMOverviewActivity2(MotMOverviewActivity instance) {
            BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
            MotMOverviewActivity_MembersInjector.injectInviteController(instance, (InviteController) inviteControllerProvider(singletonC).get());
            return instance;
        }

        @CanIgnoreReturnValue
        private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
            BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
            OnboardingActivity_MembersInjector.injectOnboardingFlow(instance, onboardingFlow());
            return instance;
        }

        @CanIgnoreReturnValue
        private SplashActivity injectSplashActivity2(SplashActivity instance) {
            BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
            SplashActivity_MembersInjector.injectAppStartup(instance, appStartupImpl());
            return instance;
        }

        @CanIgnoreReturnValue
        private SupportActivity injectSupportActivity2(SupportActivity instance) {
            BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
            // The object from getMeApiImplProvider is cast to MeInteractor here and to MeApiImpl
            // in injectTeamJoinFlowActivity2. That binding must satisfy both types, or one of the
            // two injections throws.
            SupportActivity_MembersInjector.injectMeInteractor(instance, (MeInteractor) getMeApiImplProvider(singletonC).get());
            SupportActivity_MembersInjector.injectIntercomMessages(instance, (IntercomMessages) getIntercomMessagesProvider(singletonC).get());
            return instance;
        }

        @CanIgnoreReturnValue
        private TeamFeedbackActivity injectTeamFeedbackActivity2(TeamFeedbackActivity instance) {
            BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
            TeamFeedbackActivity_MembersInjector.injectInviteController(instance, (InviteController) inviteControllerProvider(singletonC).get());
            return instance;
        }

        @CanIgnoreReturnValue
        private TeamJoinFlowActivity injectTeamJoinFlowActivity2(TeamJoinFlowActivity instance) {
            BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
            // This is the same provider SupportActivity reads from, cast to the concrete MeApiImpl
            // type this time.
            TeamJoinFlowActivity_MembersInjector.injectMeAPI(instance, (MeApiImpl) getMeApiImplProvider(singletonC).get());
            TeamJoinFlowActivity_MembersInjector.injectTeamJoinFlowController(instance, teamJoinFlowController());
            return instance;
        }
    }
}
