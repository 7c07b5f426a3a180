/*
 * Injects the user API and the auth interactor into a DeleteUserFlowViewModel. Each time
 * injectMembers runs, it takes a value from each stored provider and writes that value straight
 * into the view model's field.
 */
package com.beltetia.beltetia.views.support.deleteuser;

import com.beltetia.data.service.UserAPIImpl;
import com.beltetia.domain.interactor.AuthInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DeleteUserFlowViewModel_MembersInjector implements MembersInjector<DeleteUserFlowViewModel> {
  /**
   * The providers themselves are kept, not their values, so nothing is obtained until injection
   * happens.
   */
  private final Provider<UserAPIImpl> userAPIProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  public DeleteUserFlowViewModel_MembersInjector(Provider<UserAPIImpl> userAPIProvider,
      Provider<AuthInteractor> authInteractorProvider) {
    this.userAPIProvider = userAPIProvider;
    this.authInteractorProvider = authInteractorProvider;
  }

  public static MembersInjector<DeleteUserFlowViewModel> create(
      Provider<UserAPIImpl> userAPIProvider, Provider<AuthInteractor> authInteractorProvider) {
    return new DeleteUserFlowViewModel_MembersInjector(userAPIProvider, authInteractorProvider);
  }

  @Override
  public void injectMembers(DeleteUserFlowViewModel instance) {
    // The user API is set before the auth interactor; neither value is checked, so a provider that
    // returns null leaves that field null.
    injectUserAPI(instance, userAPIProvider.get());
    injectAuthInteractor(instance, authInteractorProvider.get());
  }

  /**
   * Static, so callers can set this single field without building an injector; the annotation
   * records which field it writes.
   */
  @InjectedFieldSignature("com.beltetia.beltetia.views.support.deleteuser.DeleteUserFlowViewModel.userAPI")
  public static void injectUserAPI(DeleteUserFlowViewModel instance, UserAPIImpl userAPI) {
    instance.userAPI = userAPI;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.support.deleteuser.DeleteUserFlowViewModel.authInteractor")
  public static void injectAuthInteractor(DeleteUserFlowViewModel instance,
      AuthInteractor authInteractor) {
    instance.authInteractor = authInteractor;
  }
}
