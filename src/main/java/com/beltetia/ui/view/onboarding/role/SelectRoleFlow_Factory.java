/*
 * Builds SelectRoleFlow objects for the dependency graph. create wraps the providers of a fragment
 * manager and the current-user interactor, and each get call asks both providers for a value and
 * passes the values to the constructor through newInstance.
 */
package com.beltetia.ui.view.onboarding.role;

import androidx.fragment.app.FragmentManager;

import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectRoleFlow_Factory implements Factory<SelectRoleFlow> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private SelectRoleFlow_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public SelectRoleFlow get() {
    // The providers are queried on every call and nothing is cached, so each get returns a new
    // SelectRoleFlow.
    return newInstance(fragmentManagerProvider.get(), currentUserInteractorProvider.get());
  }

  public static SelectRoleFlow_Factory create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new SelectRoleFlow_Factory(fragmentManagerProvider, currentUserInteractorProvider);
  }

  /**
   * Because this is static, a caller that already holds both values can build the flow directly.
   * The arguments go to the constructor in this order.
   */
  public static SelectRoleFlow newInstance(FragmentManager fragmentManager,
      CurrentUserInteractor currentUserInteractor) {
    return new SelectRoleFlow(fragmentManager, currentUserInteractor);
  }
}
