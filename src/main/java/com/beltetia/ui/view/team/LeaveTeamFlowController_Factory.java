/*
 * Builds a LeaveTeamFlowController for Dagger from a FragmentActivity and a MeInteractor. create
 * wraps the two providers, and each get call asks both providers for a value and passes them to
 * newInstance, which calls the constructor.
 */
package com.beltetia.ui.view.team;

import androidx.fragment.app.FragmentActivity;

import com.beltetia.domain.interactor.MeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LeaveTeamFlowController_Factory implements Factory<LeaveTeamFlowController> {
  private final Provider<FragmentActivity> contextProvider;

  private final Provider<MeInteractor> meInteractorProvider;

  public LeaveTeamFlowController_Factory(Provider<FragmentActivity> contextProvider,
      Provider<MeInteractor> meInteractorProvider) {
    this.contextProvider = contextProvider;
    this.meInteractorProvider = meInteractorProvider;
  }

  @Override
  public LeaveTeamFlowController get() {
    // Both providers are read on every call, so whether repeated get calls share an activity or
    // interactor depends on how those providers are scoped, not on this factory.
    return newInstance(contextProvider.get(), meInteractorProvider.get());
  }

  public static LeaveTeamFlowController_Factory create(Provider<FragmentActivity> contextProvider,
      Provider<MeInteractor> meInteractorProvider) {
    return new LeaveTeamFlowController_Factory(contextProvider, meInteractorProvider);
  }

  /**
   * Lets callers that already hold both values build the controller without going through
   * providers.
   */
  public static LeaveTeamFlowController newInstance(FragmentActivity context,
      MeInteractor meInteractor) {
    return new LeaveTeamFlowController(context, meInteractor);
  }
}
