/*
 * Builds UserSelectionViewModel for Dagger from one provider that yields a PagingSourceProvider of
 * UserSelectionPagingSource. The view model receives that PagingSourceProvider object rather than
 * a built paging source.
 */
package com.beltetia.ui.view.user.selection;

import com.beltetia.lib.PagingSourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class UserSelectionViewModel_Factory implements Factory<UserSelectionViewModel> {
  private final Provider<PagingSourceProvider<UserSelectionPagingSource>> userSelectionPagingSourceProvider;

  private UserSelectionViewModel_Factory(
      Provider<PagingSourceProvider<UserSelectionPagingSource>> userSelectionPagingSourceProvider) {
    this.userSelectionPagingSourceProvider = userSelectionPagingSourceProvider;
  }

  @Override
  public UserSelectionViewModel get() {
    // The outer provider is resolved once per view model; the PagingSourceProvider it yields is
    // what the view model keeps.
    return newInstance(userSelectionPagingSourceProvider.get());
  }

  public static UserSelectionViewModel_Factory create(
      Provider<PagingSourceProvider<UserSelectionPagingSource>> userSelectionPagingSourceProvider) {
    return new UserSelectionViewModel_Factory(userSelectionPagingSourceProvider);
  }

  /**
   * Direct construction for callers that already hold the PagingSourceProvider.
   */
  public static UserSelectionViewModel newInstance(
      PagingSourceProvider<UserSelectionPagingSource> userSelectionPagingSourceProvider) {
    return new UserSelectionViewModel(userSelectionPagingSourceProvider);
  }
}
