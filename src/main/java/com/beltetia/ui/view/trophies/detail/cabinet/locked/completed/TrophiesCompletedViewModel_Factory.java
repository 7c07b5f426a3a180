/*
 * Builds the completed trophies view model from a UserInteractor. get takes one interactor from
 * the provider and passes it to newInstance, which calls the constructor, while create wraps a
 * provider in a new factory.
 */
package com.beltetia.ui.view.trophies.detail.cabinet.locked.completed;

import com.beltetia.domain.interactor.UserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TrophiesCompletedViewModel_Factory implements Factory<TrophiesCompletedViewModel> {
  private final Provider<UserInteractor> userAPIImplProvider;

  public TrophiesCompletedViewModel_Factory(Provider<UserInteractor> userAPIImplProvider) {
    this.userAPIImplProvider = userAPIImplProvider;
  }

  @Override
  public TrophiesCompletedViewModel get() {
    // Each call makes a separate view model, so a caller wanting one shared instance has to hold
    // on to it.
    return newInstance(userAPIImplProvider.get());
  }

  public static TrophiesCompletedViewModel_Factory create(
      Provider<UserInteractor> userAPIImplProvider) {
    return new TrophiesCompletedViewModel_Factory(userAPIImplProvider);
  }

  public static TrophiesCompletedViewModel newInstance(UserInteractor userApi) {
    return new TrophiesCompletedViewModel(userApi);
  }
}
