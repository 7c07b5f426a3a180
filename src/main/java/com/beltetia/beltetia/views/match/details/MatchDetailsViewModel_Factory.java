/*
 * Builds MatchDetailsViewModel instances for Dagger: the factory keeps three providers and, on
 * each get call, takes a MeInteractor, a MatchAPIImpl and a SavedStateHandle from them and hands
 * them to the view model constructor.
 */
package com.beltetia.beltetia.views.match.details;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.data.service.MatchAPIImpl;
import com.beltetia.domain.interactor.MeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchDetailsViewModel_Factory implements Factory<MatchDetailsViewModel> {
  private final Provider<MeInteractor> meAPIProvider;

  private final Provider<MatchAPIImpl> matchAPIProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public MatchDetailsViewModel_Factory(Provider<MeInteractor> meAPIProvider,
      Provider<MatchAPIImpl> matchAPIProvider, Provider<SavedStateHandle> stateProvider) {
    this.meAPIProvider = meAPIProvider;
    this.matchAPIProvider = matchAPIProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public MatchDetailsViewModel get() {
    // Each call asks every provider again, so whether the view models share dependency instances
    // depends on how those providers are scoped, not on this factory.
    return newInstance(meAPIProvider.get(), matchAPIProvider.get(), stateProvider.get());
  }

  public static MatchDetailsViewModel_Factory create(Provider<MeInteractor> meAPIProvider,
      Provider<MatchAPIImpl> matchAPIProvider, Provider<SavedStateHandle> stateProvider) {
    return new MatchDetailsViewModel_Factory(meAPIProvider, matchAPIProvider, stateProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; get delegates here so construction
   * happens in one place.
   */
  public static MatchDetailsViewModel newInstance(MeInteractor meAPI, MatchAPIImpl matchAPI,
      SavedStateHandle state) {
    return new MatchDetailsViewModel(meAPI, matchAPI, state);
  }
}
