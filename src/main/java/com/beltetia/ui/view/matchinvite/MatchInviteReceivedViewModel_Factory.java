/*
 * Builds MatchInviteReceivedViewModel instances for the dependency graph. The factory holds a
 * provider for the matches interactor and one for the user interactor. Each get call takes a value
 * from both and passes them to newInstance, which calls the view model constructor.
 */
package com.beltetia.ui.view.matchinvite;

import com.beltetia.domain.interactor.MatchesInteractor;
import com.beltetia.domain.interactor.UserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchInviteReceivedViewModel_Factory implements Factory<MatchInviteReceivedViewModel> {
  private final Provider<MatchesInteractor> matchInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  public MatchInviteReceivedViewModel_Factory(Provider<MatchesInteractor> matchInteractorProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.matchInteractorProvider = matchInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public MatchInviteReceivedViewModel get() {
    // The match interactor provider is asked first and the user interactor provider second,
    // matching the constructor order. Each call yields a new view model.
    return newInstance(matchInteractorProvider.get(), userInteractorProvider.get());
  }

  public static MatchInviteReceivedViewModel_Factory create(
      Provider<MatchesInteractor> matchInteractorProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new MatchInviteReceivedViewModel_Factory(matchInteractorProvider, userInteractorProvider);
  }

  /**
   * Lets code that already holds both interactors build the view model without providers; get goes
   * through here too.
   */
  public static MatchInviteReceivedViewModel newInstance(MatchesInteractor matchInteractor,
      UserInteractor userInteractor) {
    return new MatchInviteReceivedViewModel(matchInteractor, userInteractor);
  }
}
