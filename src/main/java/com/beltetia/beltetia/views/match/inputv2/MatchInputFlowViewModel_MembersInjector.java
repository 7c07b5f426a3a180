/*
 * Fills the matchApiImpl and currentUserInteractor fields of an already created
 * MatchInputFlowViewModel from two Dagger providers. The constructor, or create, captures both
 * providers once. Each injectMembers call then takes a value from each provider and writes it
 * through the static setters, which can also be called directly to set a single field.
 */
package com.beltetia.beltetia.views.match.inputv2;

import com.beltetia.data.service.MatchAPIImpl;
import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchInputFlowViewModel_MembersInjector implements MembersInjector<MatchInputFlowViewModel> {
  private final Provider<MatchAPIImpl> matchApiImplProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public MatchInputFlowViewModel_MembersInjector(Provider<MatchAPIImpl> matchApiImplProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.matchApiImplProvider = matchApiImplProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  public static MembersInjector<MatchInputFlowViewModel> create(
      Provider<MatchAPIImpl> matchApiImplProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new MatchInputFlowViewModel_MembersInjector(matchApiImplProvider, currentUserInteractorProvider);
  }

  @Override
  public void injectMembers(MatchInputFlowViewModel instance) {
    // A value is requested from each provider on every call, so whether two view models share an
    // instance depends on how the provider's binding is scoped.
    injectMatchApiImpl(instance, matchApiImplProvider.get());
    injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
  }

  /**
   * Assigns the field directly, so matchApiImpl must stay non-private and reachable from this
   * package. The annotation records the full name of the field being filled.
   */
  @InjectedFieldSignature("com.beltetia.beltetia.views.match.inputv2.MatchInputFlowViewModel.matchApiImpl")
  public static void injectMatchApiImpl(MatchInputFlowViewModel instance,
      MatchAPIImpl matchApiImpl) {
    instance.matchApiImpl = matchApiImpl;
  }

  /**
   * Same direct assignment as the API setter, so currentUserInteractor has the same visibility
   * requirement.
   */
  @InjectedFieldSignature("com.beltetia.beltetia.views.match.inputv2.MatchInputFlowViewModel.currentUserInteractor")
  public static void injectCurrentUserInteractor(MatchInputFlowViewModel instance,
      CurrentUserInteractor currentUserInteractor) {
    instance.currentUserInteractor = currentUserInteractor;
  }
}
