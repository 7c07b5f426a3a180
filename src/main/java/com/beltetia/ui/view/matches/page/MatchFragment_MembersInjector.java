/*
 * Fills a MatchFragment's injected fields from two Dagger providers: injectMembers gets one value
 * from each, routes the current-user interactor through BaseFragment_MembersInjector and assigns
 * the match interactor itself.
 */
package com.beltetia.ui.view.matches.page;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MatchInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MatchFragment_MembersInjector implements MembersInjector<MatchFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<MatchInteractor> matchInteractorProvider;

  private MatchFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MatchInteractor> matchInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.matchInteractorProvider = matchInteractorProvider;
  }

  // Keeps the providers unevaluated; each injectMembers call fetches new values from them, so
  // sharing depends on their scope.
  public static MembersInjector<MatchFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MatchInteractor> matchInteractorProvider) {
    return new MatchFragment_MembersInjector(currentUserInteractorProvider, matchInteractorProvider);
  }

  @Override
  public void injectMembers(MatchFragment instance) {
    // Base-class field is set by the base injector, before the subclass field.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectMatchInteractor(instance, matchInteractorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.matches.page.MatchFragment.matchInteractor")
  public static void injectMatchInteractor(MatchFragment instance,
      MatchInteractor matchInteractor) {
    // Assigns the field directly, so matchInteractor must not become private and must keep the
    // name given in the annotation.
    instance.matchInteractor = matchInteractor;
  }
}
