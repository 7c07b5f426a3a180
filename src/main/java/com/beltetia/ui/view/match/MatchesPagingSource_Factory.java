/*
 * Builds MatchesPagingSource instances for dependency injection. get pulls one MatchesInteractor
 * and one MeInteractor from the stored providers and hands them to newInstance, which calls the
 * constructor in that argument order.
 */
package com.beltetia.ui.view.match;

import com.beltetia.domain.interactor.MatchesInteractor;
import com.beltetia.domain.interactor.MeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchesPagingSource_Factory implements Factory<MatchesPagingSource> {
  private final Provider<MatchesInteractor> clubInteractorProvider;

  private final Provider<MeInteractor> meInteractorProvider;

  public MatchesPagingSource_Factory(Provider<MatchesInteractor> clubInteractorProvider,
      Provider<MeInteractor> meInteractorProvider) {
    this.clubInteractorProvider = clubInteractorProvider;
    this.meInteractorProvider = meInteractorProvider;
  }

  @Override
  public MatchesPagingSource get() {
    // Providers are read on every call, so each get builds a new paging source rather than reusing
    // one.
    return newInstance(clubInteractorProvider.get(), meInteractorProvider.get());
  }

  public static MatchesPagingSource_Factory create(
      Provider<MatchesInteractor> clubInteractorProvider,
      Provider<MeInteractor> meInteractorProvider) {
    return new MatchesPagingSource_Factory(clubInteractorProvider, meInteractorProvider);
  }

  /**
   * Static, so code that already holds both interactors can build a source without providers; the
   * argument order must match the constructor.
   */
  public static MatchesPagingSource newInstance(MatchesInteractor clubInteractor,
      MeInteractor meInteractor) {
    return new MatchesPagingSource(clubInteractor, meInteractor);
  }
}
