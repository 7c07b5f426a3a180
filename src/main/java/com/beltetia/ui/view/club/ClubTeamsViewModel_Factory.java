/*
 * Builds a ClubTeamsViewModel by taking a ClubInteractor from its provider on every get call, so
 * each call constructs a new view model.
 */
package com.beltetia.ui.view.club;

import com.beltetia.domain.interactor.ClubInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ClubTeamsViewModel_Factory implements Factory<ClubTeamsViewModel> {
  private final Provider<ClubInteractor> clubInteractorProvider;

  public ClubTeamsViewModel_Factory(Provider<ClubInteractor> clubInteractorProvider) {
    this.clubInteractorProvider = clubInteractorProvider;
  }

  @Override
  public ClubTeamsViewModel get() {
    return newInstance(clubInteractorProvider.get());
  }

  public static ClubTeamsViewModel_Factory create(
      Provider<ClubInteractor> clubInteractorProvider) {
    return new ClubTeamsViewModel_Factory(clubInteractorProvider);
  }

  /**
   * Lets a caller that already holds an interactor build the view model without going through a
   * provider.
   */
  public static ClubTeamsViewModel newInstance(ClubInteractor clubInteractor) {
    return new ClubTeamsViewModel(clubInteractor);
  }
}
