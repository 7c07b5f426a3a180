/*
 * Builds PlayerInfoViewModel instances for the dependency graph from three dependencies: the me
 * interactor, the current-user interactor and StaticData. create stores a provider for each one.
 * Every get() call resolves all three and passes them to newInstance, the single place where the
 * constructor is invoked. Because providers, not values, are kept, each resolution follows the
 * providers' scoping. newInstance also works standalone when the three objects are already
 * available.
 */
package com.beltetia.ui.view.onboarding.screens;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MeInteractor;
import com.beltetia.domain.models.staticdata.StaticData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerInfoViewModel_Factory implements Factory<PlayerInfoViewModel> {
  private final Provider<MeInteractor> meInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  /**
   * StaticData is injected the same way as the interactors, so it too is fetched on each get()
   * rather than captured once at creation.
   */
  private final Provider<StaticData> staticDataProvider;

  private PlayerInfoViewModel_Factory(Provider<MeInteractor> meInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<StaticData> staticDataProvider) {
    this.meInteractorProvider = meInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.staticDataProvider = staticDataProvider;
  }

  @Override
  public PlayerInfoViewModel get() {
    // Arguments are passed positionally and must stay in constructor order: MeInteractor,
    // CurrentUserInteractor, then StaticData.
    return newInstance(meInteractorProvider.get(), currentUserInteractorProvider.get(), staticDataProvider.get());
  }

  public static PlayerInfoViewModel_Factory create(
      Provider<MeInteractor> meInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<StaticData> staticDataProvider) {
    return new PlayerInfoViewModel_Factory(meInteractorProvider, currentUserInteractorProvider, staticDataProvider);
  }

  public static PlayerInfoViewModel newInstance(MeInteractor meInteractor,
      CurrentUserInteractor currentUserInteractor, StaticData staticData) {
    return new PlayerInfoViewModel(meInteractor, currentUserInteractor, staticData);
  }
}
