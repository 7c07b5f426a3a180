/*
 * Fills the two injected fields of a SupportInitialViewModel that already exists, taking each
 * value from its own Provider. The instance method injectMembers asks both providers for a value
 * and passes each one to a static helper, and that helper only assigns a field. Callers that
 * already hold the values can call the static helpers directly. Because the fields are assigned
 * from outside the class, they cannot be private.
 */
package com.beltetia.beltetia.views.support.initial;

import com.beltetia.domain.interactor.NotificationsInteractor;
import com.beltetia.ui.util.controllers.IntercomMessages;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SupportInitialViewModel_MembersInjector implements MembersInjector<SupportInitialViewModel> {
  /**
   * Queried once on each injectMembers call, so it can hand a different NotificationsInteractor to
   * each view model it fills.
   */
  private final Provider<NotificationsInteractor> notificationsInteractorProvider;

  private final Provider<IntercomMessages> intercomMessagesProvider;

  public SupportInitialViewModel_MembersInjector(
      Provider<NotificationsInteractor> notificationsInteractorProvider,
      Provider<IntercomMessages> intercomMessagesProvider) {
    this.notificationsInteractorProvider = notificationsInteractorProvider;
    this.intercomMessagesProvider = intercomMessagesProvider;
  }

  public static MembersInjector<SupportInitialViewModel> create(
      Provider<NotificationsInteractor> notificationsInteractorProvider,
      Provider<IntercomMessages> intercomMessagesProvider) {
    return new SupportInitialViewModel_MembersInjector(notificationsInteractorProvider, intercomMessagesProvider);
  }

  /**
   * Asks the notifications provider first and the Intercom provider second, and assigns each
   * result as soon as it arrives. If the second get() throws, the first field has already been
   * set.
   */
  @Override
  public void injectMembers(SupportInitialViewModel instance) {
    injectNotificationsInteractor(instance, notificationsInteractorProvider.get());
    injectIntercomMessages(instance, intercomMessagesProvider.get());
  }

  /**
   * The annotation records the exact field this helper writes, so a rename of
   * SupportInitialViewModel.notificationsInteractor must be made here as well.
   */
  @InjectedFieldSignature("com.beltetia.beltetia.views.support.initial.SupportInitialViewModel.notificationsInteractor")
  public static void injectNotificationsInteractor(SupportInitialViewModel instance,
      NotificationsInteractor notificationsInteractor) {
    instance.notificationsInteractor = notificationsInteractor;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.support.initial.SupportInitialViewModel.intercomMessages")
  public static void injectIntercomMessages(SupportInitialViewModel instance,
      IntercomMessages intercomMessages) {
    instance.intercomMessages = intercomMessages;
  }
}
