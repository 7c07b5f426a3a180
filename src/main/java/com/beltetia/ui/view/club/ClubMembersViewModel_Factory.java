/*
 * Dagger factory for ClubMembersViewModel. The view model receives a PagingSourceProvider of
 * ClubMembersPagingSource rather than a single paging source. Each get() resolves that provider
 * from its own Provider and constructs a new view model.
 */
package com.beltetia.ui.view.club;

import com.beltetia.lib.PagingSourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ClubMembersViewModel_Factory implements Factory<ClubMembersViewModel> {
  private final Provider<PagingSourceProvider<ClubMembersPagingSource>> clubMembersPagingSourceFactoryProvider;

  public ClubMembersViewModel_Factory(
      Provider<PagingSourceProvider<ClubMembersPagingSource>> clubMembersPagingSourceFactoryProvider) {
    this.clubMembersPagingSourceFactoryProvider = clubMembersPagingSourceFactoryProvider;
  }

  @Override
  public ClubMembersViewModel get() {
    // The inner provider is resolved at each call, so two view models built here can receive
    // different PagingSourceProvider objects.
    return newInstance(clubMembersPagingSourceFactoryProvider.get());
  }

  public static ClubMembersViewModel_Factory create(
      Provider<PagingSourceProvider<ClubMembersPagingSource>> clubMembersPagingSourceFactoryProvider) {
    return new ClubMembersViewModel_Factory(clubMembersPagingSourceFactoryProvider);
  }

  public static ClubMembersViewModel newInstance(
      PagingSourceProvider<ClubMembersPagingSource> clubMembersPagingSourceFactory) {
    return new ClubMembersViewModel(clubMembersPagingSourceFactory);
  }
}
