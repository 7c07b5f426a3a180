/*
 * Fills the injected fields of OnboardingFinalEducationalFragment from two CurrentUserInteractor
 * providers. One provider serves the field inherited from its base fragment and the other serves
 * its own interactor field. injectMembers does both assignments in a fixed order each time it is
 * called.
 */
package com.beltetia.ui.view.onboarding.edufinal;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnboardingFinalEducationalFragment_MembersInjector implements MembersInjector<OnboardingFinalEducationalFragment> {
  /**
   * Serves the base fragment's currentUserInteractor field, and is kept apart from
   * interactorProvider even though both yield the same type.
   */
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<CurrentUserInteractor> interactorProvider;

  private OnboardingFinalEducationalFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<CurrentUserInteractor> interactorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<OnboardingFinalEducationalFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<CurrentUserInteractor> interactorProvider) {
    return new OnboardingFinalEducationalFragment_MembersInjector(currentUserInteractorProvider, interactorProvider);
  }

  @Override
  public void injectMembers(OnboardingFinalEducationalFragment instance) {
    // The base-class field is set first, then the subclass field. Each get() is resolved at
    // injection time, so whatever the provider returns then is stored.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.onboarding.edufinal.OnboardingFinalEducationalFragment.interactor")
  public static void injectInteractor(OnboardingFinalEducationalFragment instance,
      CurrentUserInteractor interactor) {
    // This is a direct assignment, so the interactor field must stay visible to this same-package
    // class; making it private would break this line.
    instance.interactor = interactor;
  }
}
