/*
 * Fills the authInteractor field of a MockAuthReceiver that already exists, since Dagger does not
 * construct it. create stores the provider, and injectMembers resolves it and hands the value to
 * injectAuthInteractor, which writes the field directly.
 */
package com.beltetia.ui.util.receivers;

import com.beltetia.domain.interactor.AuthInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MockAuthReceiver_MembersInjector implements MembersInjector<MockAuthReceiver> {
  private final Provider<AuthInteractor> authInteractorProvider;

  private MockAuthReceiver_MembersInjector(Provider<AuthInteractor> authInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
  }

  public static MembersInjector<MockAuthReceiver> create(
      Provider<AuthInteractor> authInteractorProvider) {
    return new MockAuthReceiver_MembersInjector(authInteractorProvider);
  }

  @Override
  public void injectMembers(MockAuthReceiver instance) {
    // Each call fetches a value from the provider again, so injecting the same receiver twice can
    // replace its interactor.
    injectAuthInteractor(instance, authInteractorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.util.receivers.MockAuthReceiver.authInteractor")
  public static void injectAuthInteractor(MockAuthReceiver instance,
      AuthInteractor authInteractor) {
    instance.authInteractor = authInteractor;
  }
}
