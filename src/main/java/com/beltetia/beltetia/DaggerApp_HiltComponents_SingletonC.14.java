package com.beltetia.beltetia;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.beltetia.data.service.MeApiImpl;
import com.beltetia.data.util.controllers.AbTestController;
import com.beltetia.data.util.controllers.DeviceTokenController;
import com.beltetia.domain.interactor.MeInteractor;
import com.beltetia.domain.interactor.RequestHighlightsInteractor;
import com.beltetia.domain.interactor.TeamInteractor;
import com.beltetia.beltetia.injection.module.ActivityModuleHilt_ActivityFragmentManagerFactory;
import com.beltetia.beltetia.injection.module.DataModule_StaticDataFactory;
import com.beltetia.beltetia.injection.module.InteractorModule_Companion_ProvideUserCacheFactory;
import com.beltetia.beltetia.networking.services.implementations.FandomAPIImpl;
import com.beltetia.beltetia.networking.services.implementations.StaticDataAPIImpl;
import com.beltetia.beltetia.views.card.elementviews.playerselection.ShareCoachPlayerSelectionCtaActivity;
import com.beltetia.beltetia.views.coach.feedback.player.list.PlayerFeedbackListActivity;
import com.beltetia.beltetia.views.coach.feedback.player.list.PlayerFeedbackListActivity_MembersInjector;
import com.beltetia.beltetia.views.login.LoginActivity;
import com.beltetia.beltetia.views.match.details.MatchDetailsActivity;
import com.beltetia.beltetia.views.match.inputv2.MatchInputV2Activity;
import com.beltetia.beltetia.views.match.output.MatchOutputActivity;
import com.beltetia.beltetia.views.onboarding.OnboardingFlow;
import com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowController;
import com.beltetia.beltetia.views.profile.fullview.bio.edit.nestedpicker.BioNestedPickerFlowController;
import com.beltetia.beltetia.views.rankings.RankingsActivity;
import com.beltetia.beltetia.views.settings.SettingsActivity;
import com.beltetia.beltetia.views.shieldpicker.ShieldPickerActivity;
import com.beltetia.beltetia.views.trophies.detail.cabinet.TrophyCabinetActivity;
import com.beltetia.ui.ViewTestingActivity;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.util.controllers.RateAppController;
import com.beltetia.ui.view.base.BaseActivity_MembersInjector;
import com.beltetia.ui.view.base.FragmentContainerActivity;
import com.beltetia.ui.view.base.TransparentFragmentContainerActivity;
import com.beltetia.ui.view.brandplacements.BrandPlacementModalActivity;
import com.beltetia.ui.view.capture.CaptureActivity;
import com.beltetia.ui.view.countryState.CountrySelectionFlow;
import com.beltetia.ui.view.countryState.CountryStateSelectionFlow;
import com.beltetia.ui.view.drafts.DraftsActivity;
import com.beltetia.ui.view.gallery.GalleryActivity;
import com.beltetia.ui.view.invite.TeamInviteFlowController;
import com.beltetia.ui.view.login.phonelogin.PhoneLoginActivity;
import com.beltetia.ui.view.media.upload.MediaUploadFlow;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  // Self-reference, so code in this class and nested classes can name the singleton component the
  // same way.
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  // Activity-level component. It reaches singleton bindings through the static helpers on the
  // outer class and retained-scope state through activityRetainedCImpl.
  public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to FragmentCBuilder, so fragment components can reach this activity's
     * bindings.
     */
    private final ActivityCImpl activityCImpl = this;

    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final Activity activity;

    private Provider<FragmentActivity> provideFragmentActivityProvider;

    /**
     * Builds a new RateAppController on every call. Code that should share one instance goes
     * through rateAppControllerProvider instead.
     */
    private RateAppController rateAppController() {
      return new RateAppController(appCompatActivity(), DaggerApp_HiltComponents_SingletonC.getIntercomMessagesProvider(singletonC));
    }

    private Provider<RateAppController> rateAppControllerProvider;

    // Accessors for this component's bindings, used from the other components.
    public static Provider accessRateAppControllerProvider(ActivityCImpl impl) {
      return impl.rateAppControllerProvider;
    }

    public static FragmentActivity accessFragmentActivity(ActivityCImpl impl) {
      return impl.fragmentActivity();
    }

    public static TeamInviteFlowController accessTeamInviteFlowController(ActivityCImpl impl) {
      return impl.teamInviteFlowController();
    }

    public static RateAppController accessRateAppController(ActivityCImpl impl) {
      return impl.rateAppController();
    }

    /**
     * The MeApiImpl provider also supplies the MeInteractor and RequestHighlightsInteractor
     * arguments, so these casts depend on it producing an object that implements all of them. If
     * it does not, the call throws ClassCastException.
     */
    private TeamInviteFlowController teamInviteFlowController() {
      return new TeamInviteFlowController(appCompatActivity(), (MeInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), (TeamInteractor) DaggerApp_HiltComponents_SingletonC.getTeamApiImplProvider(singletonC).get());
    }

    private Provider<TeamInviteFlowController> teamInviteFlowControllerProvider;

    /**
     * Each call builds a fresh CountryStateSelectionFlow along with this flow. Nothing is shared
     * between calls.
     */
    private CountrySelectionFlow countrySelectionFlow() {
      return new CountrySelectionFlow(fragmentManager(), countryStateSelectionFlow());
    }

    /**
     * The activity and the invite flow controller come from providers, while the fragment manager
     * is looked up on each call.
     */
    private TeamJoinFlowController teamJoinFlowController() {
      return new TeamJoinFlowController(provideFragmentActivityProvider.get(), fragmentManager(), (MeApiImpl) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), teamInviteFlowControllerProvider.get());
    }

    /**
     * Builds a new TeamJoinFlowController and CountrySelectionFlow on each call. The
     * TeamInviteFlowController comes from its provider, so it can be shared with other consumers
     * of that provider.
     */
    private OnboardingFlow onboardingFlow() {
      return new OnboardingFlow(fragmentManager(), (MeInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), (AbTestController) DaggerApp_HiltComponents_SingletonC.getAbTestControllerProvider(singletonC).get(), teamJoinFlowController(), teamInviteFlowControllerProvider.get(), countrySelectionFlow(), DataModule_StaticDataFactory.staticData(DaggerApp_HiltComponents_SingletonC.getDataModule(singletonC)), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    }

    private MediaUploadFlow mediaUploadFlow() {
      return new MediaUploadFlow(fragmentManager(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    }

    private BioNestedPickerFlowController bioNestedPickerFlowController() {
      return new BioNestedPickerFlowController(provideFragmentActivityProvider.get(), (MeApiImpl) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), (FandomAPIImpl) DaggerApp_HiltComponents_SingletonC.fandomAPIImplProvider(singletonC).get());
    }

    private CountryStateSelectionFlow countryStateSelectionFlow() {
      return new CountryStateSelectionFlow(fragmentManager(), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    }

    /**
     * Hilt's provider casts the activity to FragmentActivity, so this fails if the activity is not
     * one.
     */
    private FragmentActivity fragmentActivity() {
      return ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activity);
    }

    /**
     * Reads the manager from the activity returned by provideFragmentActivityProvider, not from
     * the activity field directly.
     */
    private FragmentManager fragmentManager() {
      return ActivityModuleHilt_ActivityFragmentManagerFactory.activityFragmentManager(provideFragmentActivityProvider.get());
    }

    /**
     * The MeApiImpl provider is queried twice here: once as MeApiImpl and once as
     * RequestHighlightsInteractor.
     */
    private AppStartupImpl appStartupImpl() {
      return new AppStartupImpl((StaticDataAPIImpl) DaggerApp_HiltComponents_SingletonC.getStaticDataApiImplProvider(singletonC).get(), (MeApiImpl) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), (AbTestController) DaggerApp_HiltComponents_SingletonC.getAbTestControllerProvider(singletonC).get(), (DeviceTokenController) DaggerApp_HiltComponents_SingletonC.getDeviceTokenControllerProvider(singletonC).get(), (RequestHighlightsInteractor) DaggerApp_HiltComponents_SingletonC.getMeApiImplProvider(singletonC).get(), DaggerApp_HiltComponents_SingletonC.accessAuthClient(singletonC), DaggerApp_HiltComponents_SingletonC.getIntercomRegistrationController(singletonC), InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
    }

    /**
     * The ViewModel builder receives the retained component, not this activity component.
     * ViewModels therefore cannot depend on activity-scoped bindings and can outlive this activity
     * instance.
     */
    @Override
    @SuppressWarnings("unchecked")
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerApp_HiltComponents_SingletonC.getApplicationContextModule(singletonC)), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl, 0));
    }

    /**
     * Fragment components receive activityCImpl, so fragment bindings can depend on this
     * activity's bindings.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, 0);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl, 0);
    }

    /**
     * Each of these methods sets the members on the given instance and returns that same instance,
     * so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private FragmentContainerActivity injectFragmentContainerActivity2(FragmentContainerActivity instance) {
      // The current-user interactor is the user cache from InteractorModule. The same factory call
      // is repeated for every activity below.
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private BrandPlacementModalActivity injectBrandPlacementModalActivity2(
        BrandPlacementModalActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private CaptureActivity injectCaptureActivity2(CaptureActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private DraftsActivity injectDraftsActivity2(DraftsActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private GalleryActivity injectGalleryActivity2(GalleryActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private MatchOutputActivity injectMatchOutputActivity2(MatchOutputActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShieldPickerActivity injectShieldPickerActivity2(ShieldPickerActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private TransparentFragmentContainerActivity injectTransparentFragmentContainerActivity2(
        TransparentFragmentContainerActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private MatchInputV2Activity injectMatchInputV2Activity2(MatchInputV2Activity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private TrophyCabinetActivity injectTrophyCabinetActivity2(TrophyCabinetActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private MatchDetailsActivity injectMatchDetailsActivity2(MatchDetailsActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private RankingsActivity injectRankingsActivity2(RankingsActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private PhoneLoginActivity injectPhoneLoginActivity2(PhoneLoginActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShareCoachPlayerSelectionCtaActivity injectShareCoachPlayerSelectionCtaActivity2(
        ShareCoachPlayerSelectionCtaActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }

    /**
     * Unlike the other activities here, this one receives only the InviteController. No
     * current-user interactor is set.
     */
    @CanIgnoreReturnValue
    private PlayerFeedbackListActivity injectPlayerFeedbackListActivity2(
        PlayerFeedbackListActivity instance) {
      // The invite controller is taken from the singleton component, so it is not tied to this
      // activity's scope.
      PlayerFeedbackListActivity_MembersInjector.injectInviteController(instance, (InviteController) DaggerApp_HiltComponents_SingletonC.inviteControllerProvider(singletonC).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ViewTestingActivity injectViewTestingActivity2(ViewTestingActivity instance) {
      BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return instance;
    }
  }
}
