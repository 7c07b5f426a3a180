/*
 * Dagger members injector that fills the matchAPI field of ReportMatchViewModel after
 * construction, pulling a MatchAPIImpl from its provider each time injectMembers runs.
 */
package com.beltetia.beltetia.views.reportmatch;

import com.beltetia.data.service.MatchAPIImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ReportMatchViewModel_MembersInjector implements MembersInjector<ReportMatchViewModel> {
  private final Provider<MatchAPIImpl> matchAPIProvider;

  public ReportMatchViewModel_MembersInjector(Provider<MatchAPIImpl> matchAPIProvider) {
    this.matchAPIProvider = matchAPIProvider;
  }

  /**
   * Static factory used by generated component code; it only wraps the provider in a new injector.
   */
  public static MembersInjector<ReportMatchViewModel> create(
      Provider<MatchAPIImpl> matchAPIProvider) {
    return new ReportMatchViewModel_MembersInjector(matchAPIProvider);
  }

  @Override
  public void injectMembers(ReportMatchViewModel instance) {
    // The provider is queried on every injection, so whether view models share one MatchAPIImpl
    // depends on that provider's scope.
    injectMatchAPI(instance, matchAPIProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.reportmatch.ReportMatchViewModel.matchAPI")
  public static void injectMatchAPI(ReportMatchViewModel instance, MatchAPIImpl matchAPI) {
    instance.matchAPI = matchAPI;
  }
}
