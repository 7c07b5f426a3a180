/*
 * Builds OnboardingContactsViewModel instances for Dagger. create stores a provider for the
 * current-user interactor and one for the user interactor, and each get call pulls one value from
 * each and passes both to newInstance, which calls the constructor.
 */
package com.beltetia.ui.view.onboarding.contacts;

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
public final class OnboardingContactsViewModel_Factory implements Factory<OnboardingContactsViewModel> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private OnboardingContactsViewModel_Factory(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public OnboardingContactsViewModel get() {
    // Both providers are read on every call, current-user first, so each new view model receives
    // whatever instances the providers return at that moment, not values cached in this factory.
    return newInstance(currentUserInteractorProvider.get(), userInteractorProvider.get());
  }

  public static OnboardingContactsViewModel_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new OnboardingContactsViewModel_Factory(currentUserInteractorProvider, userInteractorProvider);
  }

  /**
   * Static, so code that already holds both interactors can build the view model without the
   * providers. The argument order must match the constructor's.
   */
  public static OnboardingContactsViewModel newInstance(CurrentUserInteractor currentUserInteractor,
      UserInteractor userInteractor) {
    return new OnboardingContactsViewModel(currentUserInteractor, userInteractor);
  }
}
