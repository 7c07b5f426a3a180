/*
 * Sets the current-user interactor and the Intercom messages helper on an existing
 * EventDetailsActivity. The create method wraps one provider per dependency. On each injectMembers
 * call, one value is taken from each provider and passed to a static setter that writes the
 * matching field directly. Because the setters are public and static, either field can also be set
 * on its own without a provider.
 */
package com.beltetia.ui.view.events;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.util.controllers.IntercomMessages;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EventDetailsActivity_MembersInjector implements MembersInjector<EventDetailsActivity> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<IntercomMessages> intercomMessagesProvider;

  public EventDetailsActivity_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<IntercomMessages> intercomMessagesProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.intercomMessagesProvider = intercomMessagesProvider;
  }

  public static MembersInjector<EventDetailsActivity> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<IntercomMessages> intercomMessagesProvider) {
    return new EventDetailsActivity_MembersInjector(currentUserInteractorProvider, intercomMessagesProvider);
  }

  @Override
  public void injectMembers(EventDetailsActivity instance) {
    // currentUserInteractor is set before intercomMessages, and each provider is asked for a value
    // on every call.
    injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectIntercomMessages(instance, intercomMessagesProvider.get());
  }

  /**
   * Writes the field with no null check, so whatever value is passed in, including null, is stored
   * as given.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.events.EventDetailsActivity.currentUserInteractor")
  public static void injectCurrentUserInteractor(EventDetailsActivity instance,
      CurrentUserInteractor currentUserInteractor) {
    instance.currentUserInteractor = currentUserInteractor;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.events.EventDetailsActivity.intercomMessages")
  public static void injectIntercomMessages(EventDetailsActivity instance,
      IntercomMessages intercomMessages) {
    instance.intercomMessages = intercomMessages;
  }
}
