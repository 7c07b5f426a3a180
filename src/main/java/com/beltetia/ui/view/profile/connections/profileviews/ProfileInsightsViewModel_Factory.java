/*
 * Builds ProfileInsightsViewModel instances for dependency injection. The factory keeps three
 * providers. Each get pulls a current-user interactor, a user interactor and a SavedStateHandle
 * from them and passes them to the constructor, so every call yields a new view model.
 */
package com.beltetia.ui.view.profile.connections.profileviews;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.UserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileInsightsViewModel_Factory implements Factory<ProfileInsightsViewModel> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public ProfileInsightsViewModel_Factory(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ProfileInsightsViewModel get() {
    // Providers are read in constructor-parameter order. Every call asks each provider again, so
    // whether the dependencies are shared depends on the providers, not on this factory.
    return newInstance(currentUserInteractorProvider.get(), userInteractorProvider.get(), stateProvider.get());
  }

  /**
   * Wraps the given providers without reading them, so no dependency is resolved until get runs.
   */
  public static ProfileInsightsViewModel_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new ProfileInsightsViewModel_Factory(currentUserInteractorProvider, userInteractorProvider, stateProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, bypassing the
   * providers.
   */
  public static ProfileInsightsViewModel newInstance(CurrentUserInteractor currentUserInteractor,
      UserInteractor userInteractor, SavedStateHandle state) {
    return new ProfileInsightsViewModel(currentUserInteractor, userInteractor, state);
  }
}
