/*
 * Builds MatchInputFlowViewModel from four providers. create stores the providers. Each get call
 * reads every provider once and passes the values to the constructor through newInstance. Nothing
 * is cached, so every get returns a new view model; whether the four dependencies are shared
 * between view models depends on how their providers are scoped. newInstance also lets a caller
 * that already holds the four values build the view model without providers.
 */
package com.beltetia.ui.view.match.inputv2;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MatchInteractor;
import com.beltetia.domain.models.staticdata.StaticData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MatchInputFlowViewModel_Factory implements Factory<MatchInputFlowViewModel> {
  private final Provider<MatchInteractor> matchInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<StaticData> staticDataProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  // Private, so instances come only from create.
  private MatchInputFlowViewModel_Factory(
      Provider<MatchInteractor> matchInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<StaticData> staticDataProvider, Provider<SavedStateHandle> stateHandleProvider) {
    this.matchInteractorProvider = matchInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.staticDataProvider = staticDataProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public MatchInputFlowViewModel get() {
    // Providers are read in constructor parameter order: match interactor, current user
    // interactor, static data, then the saved state handle. Reordering these arguments would break
    // the constructor call.
    return newInstance(matchInteractorProvider.get(), currentUserInteractorProvider.get(), staticDataProvider.get(), stateHandleProvider.get());
  }

  public static MatchInputFlowViewModel_Factory create(
      Provider<MatchInteractor> matchInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<StaticData> staticDataProvider, Provider<SavedStateHandle> stateHandleProvider) {
    return new MatchInputFlowViewModel_Factory(matchInteractorProvider, currentUserInteractorProvider, staticDataProvider, stateHandleProvider);
  }

  // Static and provider-free, so a new view model can be built from values already at hand.
  public static MatchInputFlowViewModel newInstance(MatchInteractor matchInteractor,
      CurrentUserInteractor currentUserInteractor, StaticData staticData,
      SavedStateHandle stateHandle) {
    return new MatchInputFlowViewModel(matchInteractor, currentUserInteractor, staticData, stateHandle);
  }
}
