/*
 * Dagger factory that builds a MatchDetailsViewModel from four providers, one for each constructor
 * argument. create only stores the providers. Each get call reads every provider in constructor
 * order and passes the values to newInstance, which calls the constructor directly.
 */
package com.beltetia.ui.view.match.details;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MatchInteractor;
import com.beltetia.domain.interactor.MeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchDetailsViewModel_Factory implements Factory<MatchDetailsViewModel> {
  /**
   * Supplies the MeInteractor that is passed as the meAPI argument.
   */
  private final Provider<MeInteractor> meAPIProvider;

  private final Provider<MatchInteractor> matchInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  /**
   * Supplies the SavedStateHandle for the view model; it is read on every get, so each instance
   * receives whatever the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private MatchDetailsViewModel_Factory(Provider<MeInteractor> meAPIProvider,
      Provider<MatchInteractor> matchInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.meAPIProvider = meAPIProvider;
    this.matchInteractorProvider = matchInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public MatchDetailsViewModel get() {
    return newInstance(meAPIProvider.get(), matchInteractorProvider.get(), currentUserInteractorProvider.get(), stateProvider.get());
  }

  /**
   * The only way to build this factory, because the constructor is private; it keeps the providers
   * without calling them, so nothing is resolved until get runs.
   */
  public static MatchDetailsViewModel_Factory create(Provider<MeInteractor> meAPIProvider,
      Provider<MatchInteractor> matchInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new MatchDetailsViewModel_Factory(meAPIProvider, matchInteractorProvider, currentUserInteractorProvider, stateProvider);
  }

  /**
   * Static, so code that already holds the four values can build the view model without any
   * providers.
   */
  public static MatchDetailsViewModel newInstance(MeInteractor meAPI,
      MatchInteractor matchInteractor, CurrentUserInteractor currentUserInteractor,
      SavedStateHandle state) {
    return new MatchDetailsViewModel(meAPI, matchInteractor, currentUserInteractor, state);
  }
}
