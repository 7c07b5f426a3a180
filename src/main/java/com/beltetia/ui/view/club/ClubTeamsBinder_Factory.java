/*
 * Dagger factory for ClubTeamsBinder. Each get() pulls a CurrentUserInteractor from the held
 * provider and constructs a new binder with it.
 */
package com.beltetia.ui.view.club;

import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ClubTeamsBinder_Factory implements Factory<ClubTeamsBinder> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public ClubTeamsBinder_Factory(Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public ClubTeamsBinder get() {
    // The provider is asked at each call, not once when the factory is built.
    return newInstance(currentUserInteractorProvider.get());
  }

  public static ClubTeamsBinder_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new ClubTeamsBinder_Factory(currentUserInteractorProvider);
  }

  /**
   * Builds the binder straight from an interactor the caller already has.
   */
  public static ClubTeamsBinder newInstance(CurrentUserInteractor currentUserInteractor) {
    return new ClubTeamsBinder(currentUserInteractor);
  }
}
