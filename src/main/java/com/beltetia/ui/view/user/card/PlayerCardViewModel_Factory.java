/*
 * Builds PlayerCardViewModel instances for Dagger from one provider per constructor argument.
 * create wraps the saved-state handle, user interactor and current-user interactor providers in a
 * factory. get pulls a value from each provider in constructor order and passes them to
 * newInstance, the single place where the constructor is called.
 */
package com.beltetia.ui.view.user.card;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.UserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PlayerCardViewModel_Factory implements Factory<PlayerCardViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  /**
   * Private, so instances come only from create.
   */
  private PlayerCardViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public PlayerCardViewModel get() {
    // Every call asks all three providers again. Whether the handle and interactors are shared
    // between view models therefore depends on how those providers are scoped, not on this
    // factory.
    return newInstance(savedStateHandleProvider.get(), userInteractorProvider.get(), currentUserInteractorProvider.get());
  }

  public static PlayerCardViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new PlayerCardViewModel_Factory(savedStateHandleProvider, userInteractorProvider, currentUserInteractorProvider);
  }

  /**
   * Lets code that already holds the three values build the view model without going through
   * providers.
   */
  public static PlayerCardViewModel newInstance(SavedStateHandle savedStateHandle,
      UserInteractor userInteractor, CurrentUserInteractor currentUserInteractor) {
    return new PlayerCardViewModel(savedStateHandle, userInteractor, currentUserInteractor);
  }
}
