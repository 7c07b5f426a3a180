/*
 * Builds SettingsProfileViewModel instances for Dagger. create keeps the two providers. Each get
 * call fetches a current user interactor and an app interactor and passes them to newInstance,
 * which calls the constructor directly. newInstance can also be used without providers when both
 * dependencies are already at hand.
 */
package com.beltetia.ui.view.settings.preferences;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.AppInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsProfileViewModel_Factory implements Factory<SettingsProfileViewModel> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<AppInteractor> appInteractorProvider;

  private SettingsProfileViewModel_Factory(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<AppInteractor> appInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.appInteractorProvider = appInteractorProvider;
  }

  @Override
  public SettingsProfileViewModel get() {
    // This factory keeps no instance, so every get call builds a new view model from freshly
    // fetched dependencies.
    return newInstance(currentUserInteractorProvider.get(), appInteractorProvider.get());
  }

  public static SettingsProfileViewModel_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<AppInteractor> appInteractorProvider) {
    return new SettingsProfileViewModel_Factory(currentUserInteractorProvider, appInteractorProvider);
  }

  public static SettingsProfileViewModel newInstance(CurrentUserInteractor currentUserInteractor,
      AppInteractor appInteractor) {
    return new SettingsProfileViewModel(currentUserInteractor, appInteractor);
  }
}
