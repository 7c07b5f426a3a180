package com.beltetia.ui.view.intercom;

import com.beltetia.ui.util.controllers.IntercomMessages;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntercomFaqDialog_MembersInjector implements MembersInjector<IntercomFaqDialog> {
  private final Provider<IntercomMessages> intercomMessagesProvider;

  public IntercomFaqDialog_MembersInjector(
      Provider<IntercomMessages> intercomMessagesProvider) {
    this.intercomMessagesProvider = intercomMessagesProvider;
  }

  public static MembersInjector<IntercomFaqDialog> create(
      Provider<IntercomMessages> intercomMessagesProvider) {
    return new IntercomFaqDialog_MembersInjector(intercomMessagesProvider);
  }

  @Override
  public void injectMembers(IntercomFaqDialog instance) {
    injectIntercomMessages(instance, intercomMessagesProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.intercom.IntercomFaqDialog.intercomMessages")
  public static void injectIntercomMessages(IntercomFaqDialog instance,
      IntercomMessages intercomMessages) {
    instance.intercomMessages = intercomMessages;
  }
}
