/*
 * Sets the userAPI field of a PeerValidationPart1Presenter from a javax.inject provider. Each
 * injectMembers call takes a value from the provider and hands it to the static setter, which
 * callers may also invoke directly for a single instance.
 */
package com.beltetia.beltetia.views.peervalidation.part1;

import com.beltetia.data.retrofit.service.UserAPI;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PeerValidationPart1Presenter_MembersInjector implements MembersInjector<PeerValidationPart1Presenter> {
  private final Provider<UserAPI> userAPIProvider;

  public PeerValidationPart1Presenter_MembersInjector(Provider<UserAPI> userAPIProvider) {
    this.userAPIProvider = userAPIProvider;
  }

  public static MembersInjector<PeerValidationPart1Presenter> create(Provider<UserAPI> userAPIProvider) {
    return new PeerValidationPart1Presenter_MembersInjector(userAPIProvider);
  }

  @Override
  public void injectMembers(PeerValidationPart1Presenter instance) {
    // This must run before the presenter relies on userAPI, since this is where the injector sets
    // it.
    injectUserAPI(instance, userAPIProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.peervalidation.part1.PeerValidationPart1Presenter.userAPI")
  public static void injectUserAPI(PeerValidationPart1Presenter instance, UserAPI userAPI) {
    // Plain field assignment, so userAPI must be reachable from this package and is replaced each
    // time injection runs.
    instance.userAPI = userAPI;
  }
}
