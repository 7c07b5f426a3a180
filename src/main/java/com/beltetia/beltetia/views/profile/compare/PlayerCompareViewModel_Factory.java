/*
 * Builds PlayerCompareViewModel instances for Dagger: create stores three providers, and each get
 * call takes a UserAPIImpl, a CurrentUserInteractor and a SavedStateHandle from them and passes
 * them to newInstance, which calls the constructor. No view model is kept here, so every get
 * returns a new one.
 */
package com.beltetia.beltetia.views.profile.compare;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.data.service.UserAPIImpl;
import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerCompareViewModel_Factory implements Factory<PlayerCompareViewModel> {
  private final Provider<UserAPIImpl> userApiProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private PlayerCompareViewModel_Factory(Provider<UserAPIImpl> userApiProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userApiProvider = userApiProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PlayerCompareViewModel get() {
    // Arguments are fetched in constructor order; each provider is asked anew on every call, so
    // sharing depends on that dependency's own scope.
    return newInstance(userApiProvider.get(), currentUserInteractorProvider.get(), savedStateHandleProvider.get());
  }

  public static PlayerCompareViewModel_Factory create(Provider<UserAPIImpl> userApiProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PlayerCompareViewModel_Factory(userApiProvider, currentUserInteractorProvider, savedStateHandleProvider);
  }

  /**
   * Static so callers that already hold the three dependencies can build the view model without a
   * factory instance.
   */
  public static PlayerCompareViewModel newInstance(UserAPIImpl userApi,
      CurrentUserInteractor currentUserInteractor, SavedStateHandle savedStateHandle) {
    return new PlayerCompareViewModel(userApi, currentUserInteractor, savedStateHandle);
  }
}
