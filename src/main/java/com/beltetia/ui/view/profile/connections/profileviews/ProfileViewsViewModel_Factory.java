/*
 * Builds ProfileViewsViewModel instances for injection from three providers: the current-user
 * interactor, a PagingSourceProvider for ProfileViewsPagingSource, and the SavedStateHandle. Each
 * get resolves all three and calls the constructor, so every call returns a new view model.
 */
package com.beltetia.ui.view.profile.connections.profileviews;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.lib.PagingSourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileViewsViewModel_Factory implements Factory<ProfileViewsViewModel> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  /**
   * Yields a PagingSourceProvider that the view model keeps, not a paging source itself, so the
   * view model can ask it for sources later.
   */
  private final Provider<PagingSourceProvider<ProfileViewsPagingSource>> profileViewsPagingSourceFactoryProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public ProfileViewsViewModel_Factory(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<PagingSourceProvider<ProfileViewsPagingSource>> profileViewsPagingSourceFactoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.profileViewsPagingSourceFactoryProvider = profileViewsPagingSourceFactoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ProfileViewsViewModel get() {
    // Arguments follow the view model constructor's order: interactor, paging-source provider,
    // then saved state.
    return newInstance(currentUserInteractorProvider.get(), profileViewsPagingSourceFactoryProvider.get(), stateProvider.get());
  }

  public static ProfileViewsViewModel_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<PagingSourceProvider<ProfileViewsPagingSource>> profileViewsPagingSourceFactoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new ProfileViewsViewModel_Factory(currentUserInteractorProvider, profileViewsPagingSourceFactoryProvider, stateProvider);
  }

  /**
   * Static path that builds the view model from dependencies already resolved, bypassing the
   * providers.
   */
  public static ProfileViewsViewModel newInstance(CurrentUserInteractor currentUserInteractor,
      PagingSourceProvider<ProfileViewsPagingSource> profileViewsPagingSourceFactory,
      SavedStateHandle state) {
    return new ProfileViewsViewModel(currentUserInteractor, profileViewsPagingSourceFactory, state);
  }
}
