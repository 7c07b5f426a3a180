/*
 * Builds HomeMatchPageViewModel instances from four providers: the Application, the current-user
 * interactor, a MatchInteractor and a MeInteractor. Each get pulls one value from every provider
 * and hands them to newInstance, which calls the view-model constructor in the same order. Every
 * call therefore yields a new view model.
 */
package com.beltetia.ui.view.home.page;

import android.app.Application;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MatchInteractor;
import com.beltetia.domain.interactor.MeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeMatchPageViewModel_Factory implements Factory<HomeMatchPageViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  /**
   * This field is called matchesAPIProvider, but it holds a MatchInteractor provider. The name is
   * kept as it stands.
   */
  private final Provider<MatchInteractor> matchesAPIProvider;

  private final Provider<MeInteractor> meAPIProvider;

  public HomeMatchPageViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MatchInteractor> matchesAPIProvider, Provider<MeInteractor> meAPIProvider) {
    this.applicationProvider = applicationProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.matchesAPIProvider = matchesAPIProvider;
    this.meAPIProvider = meAPIProvider;
  }

  @Override
  public HomeMatchPageViewModel get() {
    // The four providers are read left to right. If one throws, nothing is constructed and the
    // exception goes to the caller of get.
    return newInstance(applicationProvider.get(), currentUserInteractorProvider.get(), matchesAPIProvider.get(), meAPIProvider.get());
  }

  public static HomeMatchPageViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MatchInteractor> matchesAPIProvider, Provider<MeInteractor> meAPIProvider) {
    return new HomeMatchPageViewModel_Factory(applicationProvider, currentUserInteractorProvider, matchesAPIProvider, meAPIProvider);
  }

  public static HomeMatchPageViewModel newInstance(Application application,
      CurrentUserInteractor currentUserInteractor, MatchInteractor matchesAPI,
      MeInteractor meAPI) {
    return new HomeMatchPageViewModel(application, currentUserInteractor, matchesAPI, meAPI);
  }
}
