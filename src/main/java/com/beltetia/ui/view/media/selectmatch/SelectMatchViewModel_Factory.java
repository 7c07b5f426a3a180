/*
 * Creates SelectMatchViewModel instances from a paging-source provider and a SavedStateHandle.
 * Both providers are stored once and resolved again on every get(), and the results go through
 * newInstance to the constructor.
 */
package com.beltetia.ui.view.media.selectmatch;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.lib.PagingSourceProvider;
import com.beltetia.ui.view.match.MatchesPagingSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectMatchViewModel_Factory implements Factory<SelectMatchViewModel> {
  /**
   * Yields a PagingSourceProvider for MatchesPagingSource, not a paging source itself. The view
   * model receives that provider object.
   */
  private final Provider<PagingSourceProvider<MatchesPagingSource>> pagingSourceFactoryProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public SelectMatchViewModel_Factory(
      Provider<PagingSourceProvider<MatchesPagingSource>> pagingSourceFactoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.pagingSourceFactoryProvider = pagingSourceFactoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public SelectMatchViewModel get() {
    // The paging-source provider comes first and the state handle second, matching the view
    // model's constructor.
    return newInstance(pagingSourceFactoryProvider.get(), stateProvider.get());
  }

  public static SelectMatchViewModel_Factory create(
      Provider<PagingSourceProvider<MatchesPagingSource>> pagingSourceFactoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new SelectMatchViewModel_Factory(pagingSourceFactoryProvider, stateProvider);
  }

  public static SelectMatchViewModel newInstance(
      PagingSourceProvider<MatchesPagingSource> pagingSourceFactory, SavedStateHandle state) {
    return new SelectMatchViewModel(pagingSourceFactory, state);
  }
}
