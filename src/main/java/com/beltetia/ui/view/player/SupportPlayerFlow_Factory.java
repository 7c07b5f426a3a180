/*
 * Builds SupportPlayerFlow objects for dependency injection. The static create method wraps two
 * providers in a factory. Each call to get then pulls a FragmentManager and a
 * CurrentUserInteractor from those providers and hands both to newInstance, which calls the
 * constructor. The factory caches nothing, so every get yields a new flow.
 */
package com.beltetia.ui.view.player;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportPlayerFlow_Factory implements Factory<SupportPlayerFlow> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private SupportPlayerFlow_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public SupportPlayerFlow get() {
    // Both providers are queried on every call, in constructor argument order; whether they return
    // shared objects depends on their own bindings.
    return newInstance(fragmentManagerProvider.get(), currentUserInteractorProvider.get());
  }

  public static SupportPlayerFlow_Factory create(Provider<FragmentManager> fragmentManagerProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new SupportPlayerFlow_Factory(fragmentManagerProvider, currentUserInteractorProvider);
  }

  // Lets callers that already hold both dependencies build the flow directly, without going
  // through providers.
  public static SupportPlayerFlow newInstance(FragmentManager fragmentManager,
      CurrentUserInteractor currentUserInteractor) {
    return new SupportPlayerFlow(fragmentManager, currentUserInteractor);
  }
}
