/*
 * Dagger factory for ClubMembersPagingSource. Each get() pulls a ClubInteractor from the held
 * provider and constructs a new paging source with it.
 */
package com.beltetia.ui.view.club;

import com.beltetia.domain.interactor.ClubInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ClubMembersPagingSource_Factory implements Factory<ClubMembersPagingSource> {
  private final Provider<ClubInteractor> clubInteractorProvider;

  public ClubMembersPagingSource_Factory(Provider<ClubInteractor> clubInteractorProvider) {
    this.clubInteractorProvider = clubInteractorProvider;
  }

  @Override
  public ClubMembersPagingSource get() {
    // A new paging source is built on every call, and the provider is asked each time.
    return newInstance(clubInteractorProvider.get());
  }

  public static ClubMembersPagingSource_Factory create(
      Provider<ClubInteractor> clubInteractorProvider) {
    return new ClubMembersPagingSource_Factory(clubInteractorProvider);
  }

  public static ClubMembersPagingSource newInstance(ClubInteractor clubInteractor) {
    return new ClubMembersPagingSource(clubInteractor);
  }
}
