/*
 * Fills the terms resume dialog fragment's three interactor fields. The injector keeps one
 * provider per field, and injectMembers pulls a value from each and hands it to the matching
 * static inject method, which assigns the fragment field directly. Calling a single static method
 * sets just that one field and leaves the rest as they were.
 */
package com.beltetia.ui.view.terms;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.AuthInteractor;
import com.beltetia.domain.interactor.MeInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TermsResumeDialogFragment_MembersInjector implements MembersInjector<TermsResumeDialogFragment> {
  /**
   * Each get on these providers may hand back a new or a shared instance, depending on the
   * binding's scope.
   */
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<MeInteractor> meInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public TermsResumeDialogFragment_MembersInjector(
      Provider<AuthInteractor> authInteractorProvider,
      Provider<MeInteractor> meInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.meInteractorProvider = meInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  /**
   * Builds the same injector as the constructor, as a static call.
   */
  public static MembersInjector<TermsResumeDialogFragment> create(
      Provider<AuthInteractor> authInteractorProvider,
      Provider<MeInteractor> meInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new TermsResumeDialogFragment_MembersInjector(authInteractorProvider, meInteractorProvider, currentUserInteractorProvider);
  }

  @Override
  public void injectMembers(TermsResumeDialogFragment instance) {
    // Order is auth, me, then current user; if a provider throws, the fields after it stay unset.
    injectAuthInteractor(instance, authInteractorProvider.get());
    injectMeInteractor(instance, meInteractorProvider.get());
    injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.terms.TermsResumeDialogFragment.authInteractor")
  public static void injectAuthInteractor(TermsResumeDialogFragment instance,
      AuthInteractor authInteractor) {
    // Writes the field directly, so it must remain accessible from this package for the assignment
    // to compile.
    instance.authInteractor = authInteractor;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.terms.TermsResumeDialogFragment.meInteractor")
  public static void injectMeInteractor(TermsResumeDialogFragment instance,
      MeInteractor meInteractor) {
    instance.meInteractor = meInteractor;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.terms.TermsResumeDialogFragment.currentUserInteractor")
  public static void injectCurrentUserInteractor(TermsResumeDialogFragment instance,
      CurrentUserInteractor currentUserInteractor) {
    instance.currentUserInteractor = currentUserInteractor;
  }
}
