/*
 * Dagger factory for ClubTeamsPageBinder. Each get() pulls a CurrentUserInteractor from the held
 * provider and constructs a new page binder with it.
 */
package com.beltetia.ui.view.club;

import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ClubTeamsPageBinder_Factory implements Factory<ClubTeamsPageBinder> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public ClubTeamsPageBinder_Factory(Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public ClubTeamsPageBinder get() {
    // The provider is resolved on every call, so each binder gets whatever interactor the provider
    // returns at that time.
    return newInstance(currentUserInteractorProvider.get());
  }

  public static ClubTeamsPageBinder_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new ClubTeamsPageBinder_Factory(currentUserInteractorProvider);
  }

  /**
   * Builds the page binder straight from an interactor the caller already holds.
   */
  public static ClubTeamsPageBinder newInstance(CurrentUserInteractor currentUserInteractor) {
    return new ClubTeamsPageBinder(currentUserInteractor);
  }
}
