/*
 * Builds BasicInfoViewModel instances for the dependency graph. create captures providers for the
 * me and current-user interactors. Each get() call resolves both and passes them to newInstance,
 * which invokes the constructor. newInstance can also be called directly with ready-made
 * interactors, which skips the providers entirely, as tests or manual wiring might do.
 */
package com.beltetia.ui.view.onboarding.screens;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasicInfoViewModel_Factory implements Factory<BasicInfoViewModel> {
  private final Provider<MeInteractor> meInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private BasicInfoViewModel_Factory(Provider<MeInteractor> meInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.meInteractorProvider = meInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public BasicInfoViewModel get() {
    // Providers are resolved in constructor order, MeInteractor first. Whether repeated calls
    // share the same interactors depends on how those providers are scoped, not on this factory.
    return newInstance(meInteractorProvider.get(), currentUserInteractorProvider.get());
  }

  public static BasicInfoViewModel_Factory create(
      Provider<MeInteractor> meInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new BasicInfoViewModel_Factory(meInteractorProvider, currentUserInteractorProvider);
  }

  public static BasicInfoViewModel newInstance(MeInteractor meInteractor,
      CurrentUserInteractor currentUserInteractor) {
    return new BasicInfoViewModel(meInteractor, currentUserInteractor);
  }
}
