/*
 * Fills the injectable fields of a SupportActivity from three stored providers, drawing one value
 * from each provider every time injectMembers runs. The current-user interactor is set through the
 * base activity's injector. The other two values are written directly into the activity's fields
 * by static helpers, which can also be called on their own to set a single field.
 */
package com.beltetia.beltetia.views.support;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MeInteractor;
import com.beltetia.ui.util.controllers.IntercomMessages;
import com.beltetia.ui.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SupportActivity_MembersInjector implements MembersInjector<SupportActivity> {
  /**
   * Only the providers are held here; no value is requested until injectMembers runs.
   */
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<MeInteractor> meInteractorProvider;

  private final Provider<IntercomMessages> intercomMessagesProvider;

  public SupportActivity_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MeInteractor> meInteractorProvider,
      Provider<IntercomMessages> intercomMessagesProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.meInteractorProvider = meInteractorProvider;
    this.intercomMessagesProvider = intercomMessagesProvider;
  }

  public static MembersInjector<SupportActivity> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MeInteractor> meInteractorProvider,
      Provider<IntercomMessages> intercomMessagesProvider) {
    return new SupportActivity_MembersInjector(currentUserInteractorProvider, meInteractorProvider, intercomMessagesProvider);
  }

  @Override
  public void injectMembers(SupportActivity instance) {
    // The base-class field is set first, then this class's own fields; whether each get call
    // returns a new or a shared instance depends on the provider's binding.
    BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectMeInteractor(instance, meInteractorProvider.get());
    injectIntercomMessages(instance, intercomMessagesProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field must be visible to this package
   * for the write to compile.
   */
  @InjectedFieldSignature("com.beltetia.beltetia.views.support.SupportActivity.meInteractor")
  public static void injectMeInteractor(SupportActivity instance, MeInteractor meInteractor) {
    instance.meInteractor = meInteractor;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.support.SupportActivity.intercomMessages")
  public static void injectIntercomMessages(SupportActivity instance,
      IntercomMessages intercomMessages) {
    instance.intercomMessages = intercomMessages;
  }
}
