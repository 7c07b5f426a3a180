/*
 * Builds PeerValidationPart1ViewModel instances for Dagger: create stores the two providers, and
 * each get call pulls a UserAPI and a SavedStateHandle from them and passes both to newInstance,
 * which calls the constructor. The factory keeps no view model of its own, so every get returns a
 * new one and any caching is left to the caller.
 */
package com.beltetia.beltetia.views.peervalidation.part1;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.data.retrofit.service.UserAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PeerValidationPart1ViewModel_Factory implements Factory<PeerValidationPart1ViewModel> {
  private final Provider<UserAPI> userAPIProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private PeerValidationPart1ViewModel_Factory(Provider<UserAPI> userAPIProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userAPIProvider = userAPIProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PeerValidationPart1ViewModel get() {
    // Both providers are asked again on every call, so whether instances are shared depends on
    // each dependency's own scope.
    return newInstance(userAPIProvider.get(), savedStateHandleProvider.get());
  }

  public static PeerValidationPart1ViewModel_Factory create(Provider<UserAPI> userAPIProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PeerValidationPart1ViewModel_Factory(userAPIProvider, savedStateHandleProvider);
  }

  public static PeerValidationPart1ViewModel newInstance(UserAPI userAPI,
      SavedStateHandle savedStateHandle) {
    return new PeerValidationPart1ViewModel(userAPI, savedStateHandle);
  }
}
