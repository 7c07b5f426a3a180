/*
 * Fills the injected fields of an EventDetailsFragment. The providers are stored once when the
 * injector is built. Each call to injectMembers then asks every provider again and assigns the
 * results: first the current-user interactor, through the shared base-fragment injector, and then
 * the intercom messages field, through the static setter below.
 */
package com.beltetia.ui.view.events;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.util.controllers.IntercomMessages;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EventDetailsFragment_MembersInjector implements MembersInjector<EventDetailsFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<IntercomMessages> intercomMessagesProvider;

  public EventDetailsFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<IntercomMessages> intercomMessagesProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.intercomMessagesProvider = intercomMessagesProvider;
  }

  /**
   * Static way to build the injector; it does the same as the constructor but returns the result
   * as the Dagger MembersInjector interface.
   */
  public static MembersInjector<EventDetailsFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<IntercomMessages> intercomMessagesProvider) {
    return new EventDetailsFragment_MembersInjector(currentUserInteractorProvider, intercomMessagesProvider);
  }

  @Override
  public void injectMembers(EventDetailsFragment instance) {
    // The base-class field is set before the subclass field. Whether get() returns a new or a
    // shared instance depends on how each provider is scoped.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectIntercomMessages(instance, intercomMessagesProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.events.EventDetailsFragment.intercomMessages")
  public static void injectIntercomMessages(EventDetailsFragment instance,
      IntercomMessages intercomMessages) {
    // Assigns the field directly, so the field must not be private in the fragment; the annotation
    // names the exact field this setter writes.
    instance.intercomMessages = intercomMessages;
  }
}
