/*
 * Builds a SupportInitialViewModel from a notifications interactor and an IntercomMessages
 * instance, each taken from its own provider. create() wires the two providers into a factory,
 * get() resolves them and hands the values to newInstance(), and newInstance() calls the
 * constructor directly. Nothing is cached, so each get() yields a fresh view model and asks both
 * providers again.
 */
package com.beltetia.beltetia.views.support.initial;

import com.beltetia.domain.interactor.NotificationsInteractor;
import com.beltetia.ui.util.controllers.IntercomMessages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupportInitialViewModel_Factory implements Factory<SupportInitialViewModel> {
  private final Provider<NotificationsInteractor> notificationsInteractorProvider;

  private final Provider<IntercomMessages> intercomMessagesProvider;

  private SupportInitialViewModel_Factory(
      Provider<NotificationsInteractor> notificationsInteractorProvider,
      Provider<IntercomMessages> intercomMessagesProvider) {
    this.notificationsInteractorProvider = notificationsInteractorProvider;
    this.intercomMessagesProvider = intercomMessagesProvider;
  }

  @Override
  public SupportInitialViewModel get() {
    // The notifications interactor is resolved before IntercomMessages. This order matches the
    // constructor's parameters.
    return newInstance(notificationsInteractorProvider.get(), intercomMessagesProvider.get());
  }

  public static SupportInitialViewModel_Factory create(
      Provider<NotificationsInteractor> notificationsInteractorProvider,
      Provider<IntercomMessages> intercomMessagesProvider) {
    return new SupportInitialViewModel_Factory(notificationsInteractorProvider, intercomMessagesProvider);
  }

  // Static, so it can be used without providers when both dependencies are already in hand.
  public static SupportInitialViewModel newInstance(
      NotificationsInteractor notificationsInteractor, IntercomMessages intercomMessages) {
    return new SupportInitialViewModel(notificationsInteractor, intercomMessages);
  }
}
