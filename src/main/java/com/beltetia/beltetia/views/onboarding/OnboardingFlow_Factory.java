/*
 * Builds OnboardingFlow instances for Dagger from eight providers captured at construction: a
 * FragmentManager, the me and current-user interactors, the A/B test controller, the team join and
 * team invite flow controllers, the country selection flow and static data. get() asks every
 * provider for a value and passes the values, in constructor order, to newInstance. Each call
 * therefore yields a new OnboardingFlow built from whatever each provider returns at that moment.
 * create is a static counterpart of the constructor.
 */
package com.beltetia.beltetia.views.onboarding;

import androidx.fragment.app.FragmentManager;

import com.beltetia.data.util.controllers.AbTestController;
import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MeInteractor;
import com.beltetia.domain.models.staticdata.StaticData;
import com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowController;
import com.beltetia.ui.view.countryState.CountrySelectionFlow;
import com.beltetia.ui.view.invite.TeamInviteFlowController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OnboardingFlow_Factory implements Factory<OnboardingFlow> {
  /**
   * Each field holds a provider rather than a value, so no dependency is resolved until get()
   * runs.
   */
  private final Provider<FragmentManager> supportFragmentManagerProvider;

  private final Provider<MeInteractor> meInteractorProvider;

  private final Provider<AbTestController> abTestsControllerProvider;

  private final Provider<TeamJoinFlowController> teamJoinFlowControllerProvider;

  private final Provider<TeamInviteFlowController> teamInviteFlowControllerProvider;

  private final Provider<CountrySelectionFlow> countrySelectionFlowProvider;

  private final Provider<StaticData> staticDataProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  /**
   * Only stores the providers and requests no dependency, so building the factory creates nothing
   * that OnboardingFlow needs.
   */
  public OnboardingFlow_Factory(Provider<FragmentManager> supportFragmentManagerProvider,
      Provider<MeInteractor> meInteractorProvider,
      Provider<AbTestController> abTestsControllerProvider,
      Provider<TeamJoinFlowController> teamJoinFlowControllerProvider,
      Provider<TeamInviteFlowController> teamInviteFlowControllerProvider,
      Provider<CountrySelectionFlow> countrySelectionFlowProvider,
      Provider<StaticData> staticDataProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.supportFragmentManagerProvider = supportFragmentManagerProvider;
    this.meInteractorProvider = meInteractorProvider;
    this.abTestsControllerProvider = abTestsControllerProvider;
    this.teamJoinFlowControllerProvider = teamJoinFlowControllerProvider;
    this.teamInviteFlowControllerProvider = teamInviteFlowControllerProvider;
    this.countrySelectionFlowProvider = countrySelectionFlowProvider;
    this.staticDataProvider = staticDataProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public OnboardingFlow get() {
    // Java evaluates these arguments left to right; if one provider throws, the later providers
    // are not asked and no OnboardingFlow is built.
    return newInstance(supportFragmentManagerProvider.get(), meInteractorProvider.get(), abTestsControllerProvider.get(), teamJoinFlowControllerProvider.get(), teamInviteFlowControllerProvider.get(), countrySelectionFlowProvider.get(), staticDataProvider.get(), currentUserInteractorProvider.get());
  }

  /**
   * Takes the same eight providers in the same order as the constructor and returns a new factory
   * each time it is called.
   */
  public static OnboardingFlow_Factory create(
      Provider<FragmentManager> supportFragmentManagerProvider,
      Provider<MeInteractor> meInteractorProvider,
      Provider<AbTestController> abTestsControllerProvider,
      Provider<TeamJoinFlowController> teamJoinFlowControllerProvider,
      Provider<TeamInviteFlowController> teamInviteFlowControllerProvider,
      Provider<CountrySelectionFlow> countrySelectionFlowProvider,
      Provider<StaticData> staticDataProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new OnboardingFlow_Factory(supportFragmentManagerProvider, meInteractorProvider, abTestsControllerProvider, teamJoinFlowControllerProvider, teamInviteFlowControllerProvider, countrySelectionFlowProvider, staticDataProvider, currentUserInteractorProvider);
  }

  /**
   * Builds an OnboardingFlow directly from already resolved values, bypassing the providers. The
   * values are passed positionally, so this parameter order must match OnboardingFlow's
   * constructor; swapping two arguments of the same type would not be caught by the compiler.
   */
  public static OnboardingFlow newInstance(FragmentManager fragmentManager, MeInteractor meInteractor,
      AbTestController abTestsController, TeamJoinFlowController teamJoinFlowController,
      TeamInviteFlowController teamInviteFlowController,
      CountrySelectionFlow countrySelectionFlow, StaticData staticData,
      CurrentUserInteractor currentUserInteractor) {
    return new OnboardingFlow(fragmentManager, meInteractor, abTestsController, teamJoinFlowController, teamInviteFlowController, countrySelectionFlow, staticData, currentUserInteractor);
  }
}
