/*
 * Dagger factory that builds ShareCoachPlayerSelectionViewModel from a MatchAPI provider. create
 * wraps the provider, and get or newInstance construct the view model.
 */
package com.beltetia.beltetia.views.card.elementviews.playerselection;

import com.beltetia.data.retrofit.service.MatchAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShareCoachPlayerSelectionViewModel_Factory implements Factory<ShareCoachPlayerSelectionViewModel> {
  private final Provider<MatchAPI> matchAPIProvider;

  public ShareCoachPlayerSelectionViewModel_Factory(Provider<MatchAPI> matchAPIProvider) {
    this.matchAPIProvider = matchAPIProvider;
  }

  @Override
  public ShareCoachPlayerSelectionViewModel get() {
    // Each get call builds a new view model and asks the provider for MatchAPI at that moment, so
    // the factory does no caching.
    return newInstance(matchAPIProvider.get());
  }

  public static ShareCoachPlayerSelectionViewModel_Factory create(
      Provider<MatchAPI> matchAPIProvider) {
    return new ShareCoachPlayerSelectionViewModel_Factory(matchAPIProvider);
  }

  public static ShareCoachPlayerSelectionViewModel newInstance(MatchAPI matchAPI) {
    return new ShareCoachPlayerSelectionViewModel(matchAPI);
  }
}
