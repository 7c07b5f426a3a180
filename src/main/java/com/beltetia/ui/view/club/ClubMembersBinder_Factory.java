/*
 * Dagger factory for ClubMembersBinder. Each get() pulls a CurrentUserInteractor from the held
 * provider and constructs a new binder with it.
 */
package com.beltetia.ui.view.club;

import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ClubMembersBinder_Factory implements Factory<ClubMembersBinder> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public ClubMembersBinder_Factory(Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public ClubMembersBinder get() {
    // The provider is asked at each call, not once when the factory is built.
    return newInstance(currentUserInteractorProvider.get());
  }

  public static ClubMembersBinder_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new ClubMembersBinder_Factory(currentUserInteractorProvider);
  }

  /**
   * Builds the binder straight from an interactor the caller already has, without going through a
   * provider.
   */
  public static ClubMembersBinder newInstance(CurrentUserInteractor currentUserInteractor) {
    return new ClubMembersBinder(currentUserInteractor);
  }
}
