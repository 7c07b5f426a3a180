/*
 * Builds OnboardingViewModel instances for the dependency graph. A factory is obtained through
 * create with one provider per constructor argument. Each get() call then pulls a value from every
 * provider and hands the three to newInstance, which calls the constructor. The providers
 * themselves are kept, not their values, so whether the handle, interactor and navigator are
 * shared between ViewModels depends on how those providers are scoped.
 */
package com.beltetia.ui.view.onboarding;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.interactor.MeInteractor;
import com.beltetia.ui.util.ProfileImagePickerNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  /**
   * Providers are stored rather than resolved, so no dependency is created until get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MeInteractor> meInteractorProvider;

  private final Provider<ProfileImagePickerNavigator> profileImagePickerNavigatorProvider;

  private OnboardingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MeInteractor> meInteractorProvider,
      Provider<ProfileImagePickerNavigator> profileImagePickerNavigatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.meInteractorProvider = meInteractorProvider;
    this.profileImagePickerNavigatorProvider = profileImagePickerNavigatorProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Arguments are fetched in constructor order: saved state first, then the interactor, then the
    // navigator.
    return newInstance(savedStateHandleProvider.get(), meInteractorProvider.get(), profileImagePickerNavigatorProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MeInteractor> meInteractorProvider,
      Provider<ProfileImagePickerNavigator> profileImagePickerNavigatorProvider) {
    return new OnboardingViewModel_Factory(savedStateHandleProvider, meInteractorProvider, profileImagePickerNavigatorProvider);
  }

  public static OnboardingViewModel newInstance(SavedStateHandle savedStateHandle,
      MeInteractor meInteractor, ProfileImagePickerNavigator profileImagePickerNavigator) {
    return new OnboardingViewModel(savedStateHandle, meInteractor, profileImagePickerNavigator);
  }
}
