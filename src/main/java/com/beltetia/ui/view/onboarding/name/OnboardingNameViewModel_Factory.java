/*
 * Builds OnboardingNameViewModel objects from one provider per constructor dependency. Each call
 * to get reads both providers and passes the results to the constructor through newInstance.
 */
package com.beltetia.ui.view.onboarding.name;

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
public final class OnboardingNameViewModel_Factory implements Factory<OnboardingNameViewModel> {
  /**
   * Captured once at creation and never reassigned; get reads it again on every call.
   */
  private final Provider<MeInteractor> meInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private OnboardingNameViewModel_Factory(Provider<MeInteractor> meInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.meInteractorProvider = meInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public OnboardingNameViewModel get() {
    // Both providers are resolved again on every call. Whether the interactors are shared is set
    // by their own bindings, not by this factory. The argument order must match the constructor.
    return newInstance(meInteractorProvider.get(), currentUserInteractorProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory.
   */
  public static OnboardingNameViewModel_Factory create(
      Provider<MeInteractor> meInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new OnboardingNameViewModel_Factory(meInteractorProvider, currentUserInteractorProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without providers.
   */
  public static OnboardingNameViewModel newInstance(MeInteractor meInteractor,
      CurrentUserInteractor currentUserInteractor) {
    return new OnboardingNameViewModel(meInteractor, currentUserInteractor);
  }
}
