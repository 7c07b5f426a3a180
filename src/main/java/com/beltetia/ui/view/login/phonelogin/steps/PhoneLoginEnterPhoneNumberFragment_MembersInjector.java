/*
 * Fills the injected fields of the phone-number login fragment from two providers held since
 * construction. The current-user interactor is stored through the base fragment's injector, and
 * the phone data interactor is assigned directly; create is a static alternative to the
 * constructor.
 */
package com.beltetia.ui.view.login.phonelogin.steps;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.PhoneDataInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PhoneLoginEnterPhoneNumberFragment_MembersInjector implements MembersInjector<PhoneLoginEnterPhoneNumberFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<PhoneDataInteractor> phoneDataInteractorProvider;

  public PhoneLoginEnterPhoneNumberFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<PhoneDataInteractor> phoneDataInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.phoneDataInteractorProvider = phoneDataInteractorProvider;
  }

  public static MembersInjector<PhoneLoginEnterPhoneNumberFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<PhoneDataInteractor> phoneDataInteractorProvider) {
    return new PhoneLoginEnterPhoneNumberFragment_MembersInjector(currentUserInteractorProvider, phoneDataInteractorProvider);
  }

  @Override
  public void injectMembers(PhoneLoginEnterPhoneNumberFragment instance) {
    // The base class field is set first, then this class's own field. Each call reads a value from
    // its provider, so whether instances are shared depends on how that provider is bound.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectPhoneDataInteractor(instance, phoneDataInteractorProvider.get());
  }

  /**
   * Writes the field directly, so phoneDataInteractor must stay non-private in the fragment; the
   * annotation records the field's full name for the injection framework.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.login.phonelogin.steps.PhoneLoginEnterPhoneNumberFragment.phoneDataInteractor")
  public static void injectPhoneDataInteractor(PhoneLoginEnterPhoneNumberFragment instance,
      PhoneDataInteractor phoneDataInteractor) {
    instance.phoneDataInteractor = phoneDataInteractor;
  }
}
