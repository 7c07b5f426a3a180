/*
 * Builds UserSelectionViewModel for Dagger, giving it a PagingSourceProvider of
 * UserSelectionPagingSource rather than a paging source itself.
 */
package com.beltetia.ui.view.inviteoverview;

import com.beltetia.lib.PagingSourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserSelectionViewModel_Factory implements Factory<UserSelectionViewModel> {
  /**
   * The outer Provider yields the PagingSourceProvider, so the view model receives that wrapper
   * and not a ready-made paging source.
   */
  private final Provider<PagingSourceProvider<UserSelectionPagingSource>> userSelectionPagingSourceProvider;

  public UserSelectionViewModel_Factory(
      Provider<PagingSourceProvider<UserSelectionPagingSource>> userSelectionPagingSourceProvider) {
    this.userSelectionPagingSourceProvider = userSelectionPagingSourceProvider;
  }

  @Override
  public UserSelectionViewModel get() {
    // Each call builds a new view model with the provider's current PagingSourceProvider.
    return newInstance(userSelectionPagingSourceProvider.get());
  }

  public static UserSelectionViewModel_Factory create(
      Provider<PagingSourceProvider<UserSelectionPagingSource>> userSelectionPagingSourceProvider) {
    return new UserSelectionViewModel_Factory(userSelectionPagingSourceProvider);
  }

  /**
   * Constructs the view model directly from an already resolved PagingSourceProvider, bypassing
   * any Provider.
   */
  public static UserSelectionViewModel newInstance(
      PagingSourceProvider<UserSelectionPagingSource> userSelectionPagingSourceProvider) {
    return new UserSelectionViewModel(userSelectionPagingSourceProvider);
  }
}
