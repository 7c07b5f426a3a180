/*
 * Fills the terms dialog fragment's three interactor fields. Providers are held from construction,
 * and each injectMembers call asks every provider for a value and writes it straight into the
 * fragment through the static inject methods. Those static methods also work alone, so one field
 * can be set without touching the others.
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
public final class TermsDialogFragment_MembersInjector implements MembersInjector<TermsDialogFragment> {
  /**
   * Each get on these providers may return a fresh or a shared instance, depending on how the
   * binding is scoped.
   */
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<MeInteractor> meInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public TermsDialogFragment_MembersInjector(
      Provider<AuthInteractor> authInteractorProvider,
      Provider<MeInteractor> meInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.meInteractorProvider = meInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  /**
   * Same result as the constructor, offered as a static entry for building the injector.
   */
  public static MembersInjector<TermsDialogFragment> create(
      Provider<AuthInteractor> authInteractorProvider,
      Provider<MeInteractor> meInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new TermsDialogFragment_MembersInjector(authInteractorProvider, meInteractorProvider, currentUserInteractorProvider);
  }

  @Override
  public void injectMembers(TermsDialogFragment instance) {
    // Fields are set in the order auth, me, current user, so a provider that throws leaves the
    // later fields unset.
    injectAuthInteractor(instance, authInteractorProvider.get());
    injectMeInteractor(instance, meInteractorProvider.get());
    injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.terms.TermsDialogFragment.authInteractor")
  public static void injectAuthInteractor(TermsDialogFragment instance,
      AuthInteractor authInteractor) {
    // Assigns the field directly, so the fragment field must stay visible within this package for
    // this to compile.
    instance.authInteractor = authInteractor;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.terms.TermsDialogFragment.meInteractor")
  public static void injectMeInteractor(TermsDialogFragment instance, MeInteractor meInteractor) {
    instance.meInteractor = meInteractor;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.terms.TermsDialogFragment.currentUserInteractor")
  public static void injectCurrentUserInteractor(TermsDialogFragment instance,
      CurrentUserInteractor currentUserInteractor) {
    instance.currentUserInteractor = currentUserInteractor;
  }
}
