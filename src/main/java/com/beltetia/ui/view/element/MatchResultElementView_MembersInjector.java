/*
 * Dagger members injector that sets the matchInteractor field of a MatchResultElementView;
 * injectMembers fetches one interactor from the provider and passes it to the static setter, which
 * writes the field directly, so the field cannot be private.
 */
package com.beltetia.ui.view.element;

import com.beltetia.domain.interactor.MatchInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MatchResultElementView_MembersInjector implements MembersInjector<MatchResultElementView> {
  private final Provider<MatchInteractor> matchInteractorProvider;

  public MatchResultElementView_MembersInjector(Provider<MatchInteractor> matchInteractorProvider) {
    this.matchInteractorProvider = matchInteractorProvider;
  }

  public static MembersInjector<MatchResultElementView> create(
      Provider<MatchInteractor> matchInteractorProvider) {
    return new MatchResultElementView_MembersInjector(matchInteractorProvider);
  }

  @Override
  public void injectMembers(MatchResultElementView instance) {
    // The provider is asked once per injected view; whether views share one interactor depends on
    // the provider's binding.
    injectMatchInteractor(instance, matchInteractorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.element.MatchResultElementView.matchInteractor")
  public static void injectMatchInteractor(MatchResultElementView instance,
      MatchInteractor matchInteractor) {
    instance.matchInteractor = matchInteractor;
  }
}
