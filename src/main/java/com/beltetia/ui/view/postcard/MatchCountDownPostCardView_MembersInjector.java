/*
 * Assigns the matchInteractor field of MatchCountDownPostCardView from a Provider. create wraps
 * the provider, and injectMembers asks it for one MatchInteractor per call. That value goes
 * through the static injectMatchInteractor, which can also be called directly.
 */
package com.beltetia.ui.view.postcard;

import com.beltetia.domain.interactor.MatchInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MatchCountDownPostCardView_MembersInjector implements MembersInjector<MatchCountDownPostCardView> {
  /**
   * Queried on every injectMembers call, never when the injector is constructed.
   */
  private final Provider<MatchInteractor> matchInteractorProvider;

  private MatchCountDownPostCardView_MembersInjector(Provider<MatchInteractor> matchInteractorProvider) {
    this.matchInteractorProvider = matchInteractorProvider;
  }

  @Override
  public void injectMembers(MatchCountDownPostCardView instance) {
    injectMatchInteractor(instance, matchInteractorProvider.get());
  }

  /**
   * The only way to build an instance, because the constructor is private.
   */
  public static MembersInjector<MatchCountDownPostCardView> create(
      Provider<MatchInteractor> matchInteractorProvider) {
    return new MatchCountDownPostCardView_MembersInjector(matchInteractorProvider);
  }

  @InjectedFieldSignature("com.beltetia.ui.view.postcard.MatchCountDownPostCardView.matchInteractor")
  public static void injectMatchInteractor(MatchCountDownPostCardView instance,
      MatchInteractor matchInteractor) {
    // A direct assignment, so the field must be visible within this package.
    instance.matchInteractor = matchInteractor;
  }
}
