/*
 * Injects the match interactor into a result dialog presenter. injectMembers reads the provider
 * once per call and hands the value to injectMatchInteractor, which assigns the presenter's field
 * directly.
 */
package com.beltetia.ui.view.match.resultdialog;

import com.beltetia.domain.interactor.MatchInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchResultDialogPresenter_MembersInjector implements MembersInjector<MatchResultDialogPresenter> {
  private final Provider<MatchInteractor> matchInteractorProvider;

  public MatchResultDialogPresenter_MembersInjector(
      Provider<MatchInteractor> matchInteractorProvider) {
    this.matchInteractorProvider = matchInteractorProvider;
  }

  public static MembersInjector<MatchResultDialogPresenter> create(
      Provider<MatchInteractor> matchInteractorProvider) {
    return new MatchResultDialogPresenter_MembersInjector(matchInteractorProvider);
  }

  @Override
  public void injectMembers(MatchResultDialogPresenter instance) {
    // No base-class injector is called here, so this is the only field set.
    injectMatchInteractor(instance, matchInteractorProvider.get());
  }

  /**
   * Direct assignment requires matchInteractor to be non-private in the presenter; the annotation
   * names that field in full.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.match.resultdialog.MatchResultDialogPresenter.matchInteractor")
  public static void injectMatchInteractor(MatchResultDialogPresenter instance,
      MatchInteractor matchInteractor) {
    instance.matchInteractor = matchInteractor;
  }
}
