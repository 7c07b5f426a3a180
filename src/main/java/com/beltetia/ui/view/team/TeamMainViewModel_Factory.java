/*
 * Creates TeamMainViewModel instances for Dagger from five dependencies: the current-user, user,
 * team and club interactors and a SavedStateHandle. create stores one provider for each. get draws
 * a value from every provider on each call and hands all five to newInstance, which calls the
 * constructor with them in the same order.
 */
package com.beltetia.ui.view.team;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.ClubInteractor;
import com.beltetia.domain.interactor.TeamInteractor;
import com.beltetia.domain.interactor.UserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TeamMainViewModel_Factory implements Factory<TeamMainViewModel> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<TeamInteractor> teamInteractorProvider;

  private final Provider<ClubInteractor> clubInteractorProvider;

  /**
   * Supplies the SavedStateHandle the view model is built with. It is drawn like the other four,
   * once per get.
   */
  private final Provider<SavedStateHandle> stateProvider;

  public TeamMainViewModel_Factory(Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<TeamInteractor> teamInteractorProvider,
      Provider<ClubInteractor> clubInteractorProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.teamInteractorProvider = teamInteractorProvider;
    this.clubInteractorProvider = clubInteractorProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public TeamMainViewModel get() {
    // Each call builds a new view model and reads the five providers in the order the parameters
    // are listed.
    return newInstance(currentUserInteractorProvider.get(), userInteractorProvider.get(), teamInteractorProvider.get(), clubInteractorProvider.get(), stateProvider.get());
  }

  public static TeamMainViewModel_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<TeamInteractor> teamInteractorProvider,
      Provider<ClubInteractor> clubInteractorProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new TeamMainViewModel_Factory(currentUserInteractorProvider, userInteractorProvider, teamInteractorProvider, clubInteractorProvider, stateProvider);
  }

  /**
   * Calls the constructor directly, so callers already holding the five values can build the view
   * model without providers.
   */
  public static TeamMainViewModel newInstance(CurrentUserInteractor currentUserInteractor,
      UserInteractor userInteractor, TeamInteractor teamInteractor,
      ClubInteractor clubInteractor, SavedStateHandle state) {
    return new TeamMainViewModel(currentUserInteractor, userInteractor, teamInteractor, clubInteractor, state);
  }
}
