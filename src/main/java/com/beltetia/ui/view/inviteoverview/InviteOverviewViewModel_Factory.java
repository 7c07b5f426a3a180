/*
 * Builds InviteOverviewViewModel instances for Dagger. Each get() call pulls a MatchesInteractor
 * from the held provider and passes it to the constructor through newInstance.
 */
package com.beltetia.ui.view.inviteoverview;

import com.beltetia.domain.interactor.MatchesInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InviteOverviewViewModel_Factory implements Factory<InviteOverviewViewModel> {
  /**
   * Source of the interactor, queried once per get() call.
   */
  private final Provider<MatchesInteractor> interactorProvider;

  public InviteOverviewViewModel_Factory(Provider<MatchesInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InviteOverviewViewModel get() {
    // A new view model is constructed on each call, and any reuse of the interactor depends on the
    // provider's own scoping.
    return newInstance(interactorProvider.get());
  }

  public static InviteOverviewViewModel_Factory create(
      Provider<MatchesInteractor> interactorProvider) {
    return new InviteOverviewViewModel_Factory(interactorProvider);
  }

  public static InviteOverviewViewModel newInstance(MatchesInteractor interactor) {
    return new InviteOverviewViewModel(interactor);
  }
}
