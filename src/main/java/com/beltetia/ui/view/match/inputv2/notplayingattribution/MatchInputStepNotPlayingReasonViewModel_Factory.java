/*
 * Builds MatchInputStepNotPlayingReasonViewModel instances for Dagger, giving each one a
 * CurrentUserInteractor taken from a provider. Callers get the factory through create and then
 * call get for each new view model. get hands the interactor to newInstance, which is the plain
 * constructor call and can also be used without a provider.
 */
package com.beltetia.ui.view.match.inputv2.notplayingattribution;

import com.beltetia.domain.currentuser.CurrentUserInteractor;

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
public final class MatchInputStepNotPlayingReasonViewModel_Factory implements Factory<MatchInputStepNotPlayingReasonViewModel> {
  // Kept for the factory's whole lifetime and asked again on every get, so whether the interactor
  // is shared depends on the provider, not on this class.
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  // Private, so create is the only way to get a factory.
  @SuppressWarnings("unused")
  private MatchInputStepNotPlayingReasonViewModel_Factory(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public MatchInputStepNotPlayingReasonViewModel get() {
    // Each call builds a new view model; nothing is cached here.
    return newInstance(currentUserInteractorProvider.get());
  }

  public static MatchInputStepNotPlayingReasonViewModel_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new MatchInputStepNotPlayingReasonViewModel_Factory(currentUserInteractorProvider);
  }

  public static MatchInputStepNotPlayingReasonViewModel newInstance(
      CurrentUserInteractor currentUserInteractor) {
    return new MatchInputStepNotPlayingReasonViewModel(currentUserInteractor);
  }
}
