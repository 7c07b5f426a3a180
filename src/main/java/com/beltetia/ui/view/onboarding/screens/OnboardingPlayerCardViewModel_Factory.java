/*
 * Produces OnboardingPlayerCardViewModel instances for the dependency graph from a user interactor
 * and a current-user interactor. A caller first obtains the factory through create, which stores
 * both providers. Every get() then resolves the providers and hands the values to newInstance,
 * which invokes the constructor. newInstance is public and static, so it can also build the
 * ViewModel directly from interactors supplied by hand.
 */
package com.beltetia.ui.view.onboarding.screens;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.UserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingPlayerCardViewModel_Factory implements Factory<OnboardingPlayerCardViewModel> {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private OnboardingPlayerCardViewModel_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public OnboardingPlayerCardViewModel get() {
    // UserInteractor is resolved before CurrentUserInteractor to match constructor order. Whether
    // two ViewModels receive the same interactor instances is decided by the providers' scope.
    return newInstance(userInteractorProvider.get(), currentUserInteractorProvider.get());
  }

  public static OnboardingPlayerCardViewModel_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new OnboardingPlayerCardViewModel_Factory(userInteractorProvider, currentUserInteractorProvider);
  }

  public static OnboardingPlayerCardViewModel newInstance(UserInteractor userInteractor,
      CurrentUserInteractor currentUserInteractor) {
    return new OnboardingPlayerCardViewModel(userInteractor, currentUserInteractor);
  }
}
