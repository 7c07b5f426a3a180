/*
 * Dagger factory that builds InviteController from a team interactor and a current-user
 * interactor. get resolves both providers on every call and forwards the results to newInstance,
 * so each call yields a new controller. The static create wraps the providers for a component,
 * while newInstance takes already resolved values.
 */
package com.beltetia.ui.util.controllers;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.TeamInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InviteController_Factory implements Factory<InviteController> {
  private final Provider<TeamInteractor> teamInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public InviteController_Factory(
      Provider<TeamInteractor> teamInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.teamInteractorProvider = teamInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public InviteController get() {
    // Argument order follows the constructor: team interactor first, then current user.
    return newInstance(teamInteractorProvider.get(), currentUserInteractorProvider.get());
  }

  public static InviteController_Factory create(
      Provider<TeamInteractor> teamInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new InviteController_Factory(teamInteractorProvider, currentUserInteractorProvider);
  }

  public static InviteController newInstance(
      TeamInteractor teamInteractor, CurrentUserInteractor currentUserInteractor) {
    return new InviteController(teamInteractor, currentUserInteractor);
  }
}
