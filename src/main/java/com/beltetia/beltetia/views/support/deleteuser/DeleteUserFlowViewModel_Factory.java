/*
 * Builds DeleteUserFlowViewModel objects from a UserAPIImpl provider and an AuthInteractor
 * provider. create only stores the providers. get reads both on every call and passes them to
 * newInstance, which calls the constructor. No scope is recorded, so each get yields a new view
 * model.
 */
package com.beltetia.beltetia.views.support.deleteuser;

import com.beltetia.data.service.UserAPIImpl;
import com.beltetia.domain.interactor.AuthInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteUserFlowViewModel_Factory implements Factory<DeleteUserFlowViewModel> {
  private final Provider<UserAPIImpl> userAPIProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private DeleteUserFlowViewModel_Factory(Provider<UserAPIImpl> userAPIProvider,
      Provider<AuthInteractor> authInteractorProvider) {
    this.userAPIProvider = userAPIProvider;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public DeleteUserFlowViewModel get() {
    // userAPI is resolved before authInteractor, matching the constructor's parameter order.
    return newInstance(userAPIProvider.get(), authInteractorProvider.get());
  }

  public static DeleteUserFlowViewModel_Factory create(Provider<UserAPIImpl> userAPIProvider,
      Provider<AuthInteractor> authInteractorProvider) {
    return new DeleteUserFlowViewModel_Factory(userAPIProvider, authInteractorProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model directly.
   */
  public static DeleteUserFlowViewModel newInstance(UserAPIImpl userAPI,
      AuthInteractor authInteractor) {
    return new DeleteUserFlowViewModel(userAPI, authInteractor);
  }
}
