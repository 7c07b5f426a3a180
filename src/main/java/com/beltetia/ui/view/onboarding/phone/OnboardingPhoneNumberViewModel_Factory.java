/*
 * Builds OnboardingPhoneNumberViewModel objects from a MeInteractor provider and a Context
 * provider. Each call to get resolves both and hands them to the constructor through newInstance.
 */
package com.beltetia.ui.view.onboarding.phone;

import android.content.Context;

import com.beltetia.domain.interactor.MeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OnboardingPhoneNumberViewModel_Factory implements Factory<OnboardingPhoneNumberViewModel> {
  private final Provider<MeInteractor> meInteractorProvider;

  /**
   * The qualifier metadata marks this Context as the application-qualified binding.
   */
  private final Provider<Context> contextProvider;

  private OnboardingPhoneNumberViewModel_Factory(Provider<MeInteractor> meInteractorProvider,
      Provider<Context> contextProvider) {
    this.meInteractorProvider = meInteractorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OnboardingPhoneNumberViewModel get() {
    // Fresh values are fetched on every call. The argument order matches the constructor's.
    return newInstance(meInteractorProvider.get(), contextProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory.
   */
  public static OnboardingPhoneNumberViewModel_Factory create(
      Provider<MeInteractor> meInteractorProvider, Provider<Context> contextProvider) {
    return new OnboardingPhoneNumberViewModel_Factory(meInteractorProvider, contextProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, skipping the
   * providers.
   */
  public static OnboardingPhoneNumberViewModel newInstance(MeInteractor meInteractor,
      Context context) {
    return new OnboardingPhoneNumberViewModel(meInteractor, context);
  }
}
