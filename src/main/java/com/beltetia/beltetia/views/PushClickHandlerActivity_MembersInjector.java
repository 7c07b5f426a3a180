/*
 * Dagger member injector for PushClickHandlerActivity. create and the constructor only store two
 * providers. injectMembers takes one value from each provider at injection time and assigns them
 * to the activity's public notificationAPI and meAPI fields, in that order. Each static inject
 * method sets a single field and can be called on its own.
 */
package com.beltetia.beltetia.views;

import com.beltetia.data.retrofit.service.MeAPI;
import com.beltetia.data.service.NotificationsAPIImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PushClickHandlerActivity_MembersInjector implements MembersInjector<PushClickHandlerActivity> {
  private final Provider<NotificationsAPIImpl> notificationAPIProvider;

  private final Provider<MeAPI> meAPIProvider;

  public PushClickHandlerActivity_MembersInjector(
      Provider<NotificationsAPIImpl> notificationAPIProvider, Provider<MeAPI> meAPIProvider) {
    this.notificationAPIProvider = notificationAPIProvider;
    this.meAPIProvider = meAPIProvider;
  }

  public static MembersInjector<PushClickHandlerActivity> create(
      Provider<NotificationsAPIImpl> notificationAPIProvider, Provider<MeAPI> meAPIProvider) {
    return new PushClickHandlerActivity_MembersInjector(notificationAPIProvider, meAPIProvider);
  }

  @Override
  public void injectMembers(PushClickHandlerActivity instance) {
    injectNotificationAPI(instance, notificationAPIProvider.get());
    injectMeAPI(instance, meAPIProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method fills.
   */
  @InjectedFieldSignature("com.beltetia.beltetia.views.PushClickHandlerActivity.notificationAPI")
  public static void injectNotificationAPI(PushClickHandlerActivity instance,
      NotificationsAPIImpl notificationAPI) {
    instance.notificationAPI = notificationAPI;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.PushClickHandlerActivity.meAPI")
  public static void injectMeAPI(PushClickHandlerActivity instance, MeAPI meAPI) {
    instance.meAPI = meAPI;
  }
}
