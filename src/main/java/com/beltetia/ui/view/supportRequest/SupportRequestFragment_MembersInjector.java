/*
 * Fills the injected fields of a SupportRequestFragment. injectMembers takes one value from each
 * of three providers: the current-user interactor goes through BaseFragment_MembersInjector into
 * the base fragment's field, then the auth interactor and navigator are written straight into the
 * fragment's own fields. The static create method builds the injector from providers, and the
 * static per-field setters let a single field be set without an injector instance.
 */
package com.beltetia.ui.view.supportRequest;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.AuthInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SupportRequestFragment_MembersInjector implements MembersInjector<SupportRequestFragment> {
  /**
   * Supplies the field that lives on the base fragment, not on SupportRequestFragment itself.
   */
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<SupportRequestFragment.Navigator> navigatorProvider;

  public SupportRequestFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<SupportRequestFragment.Navigator> navigatorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SupportRequestFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<SupportRequestFragment.Navigator> navigatorProvider) {
    return new SupportRequestFragment_MembersInjector(currentUserInteractorProvider, authInteractorProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SupportRequestFragment instance) {
    // The base-class field is set before the fragment's own fields, and each provider's get() is
    // called once per injected instance.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectAuthInteractor(instance, authInteractorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.supportRequest.SupportRequestFragment.authInteractor")
  public static void injectAuthInteractor(SupportRequestFragment instance,
      AuthInteractor authInteractor) {
    // Direct assignment compiles only while authInteractor is not private, since this class sits
    // outside SupportRequestFragment.
    instance.authInteractor = authInteractor;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.supportRequest.SupportRequestFragment.navigator")
  public static void injectNavigator(SupportRequestFragment instance,
      SupportRequestFragment.Navigator navigator) {
    // Same rule as above: navigator must stay visible to this package for this assignment.
    instance.navigator = navigator;
  }
}
