/*
 * Builds the locked trophies view model from a UserInteractor. get takes one interactor from the
 * provider and passes it to newInstance, which calls the constructor, while create wraps a
 * provider in a new factory.
 */
package com.beltetia.ui.view.trophies.detail.cabinet.locked;

import com.beltetia.domain.interactor.UserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TrophiesLockedViewModel_Factory implements Factory<TrophiesLockedViewModel> {
  private final Provider<UserInteractor> userAPIImplProvider;

  public TrophiesLockedViewModel_Factory(Provider<UserInteractor> userAPIImplProvider) {
    this.userAPIImplProvider = userAPIImplProvider;
  }

  @Override
  public TrophiesLockedViewModel get() {
    // Every get call makes a new view model, so a caller that needs one shared instance must keep
    // it.
    return newInstance(userAPIImplProvider.get());
  }

  public static TrophiesLockedViewModel_Factory create(
      Provider<UserInteractor> userAPIImplProvider) {
    return new TrophiesLockedViewModel_Factory(userAPIImplProvider);
  }

  public static TrophiesLockedViewModel newInstance(UserInteractor userApi) {
    return new TrophiesLockedViewModel(userApi);
  }
}
