/*
 * Dagger factory for RateAppController. get resolves the activity on each call but hands over the
 * IntercomMessages provider itself. That leaves it to the controller whether and when an
 * IntercomMessages instance, with its interactors, is built.
 */
package com.beltetia.ui.util.controllers;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RateAppController_Factory implements Factory<RateAppController> {
  private final Provider<AppCompatActivity> fragmentActivityProvider;

  private final Provider<IntercomMessages> intercomMessagesProvider;

  public RateAppController_Factory(
      Provider<AppCompatActivity> fragmentActivityProvider,
      Provider<IntercomMessages> intercomMessagesProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
    this.intercomMessagesProvider = intercomMessagesProvider;
  }

  @Override
  public RateAppController get() {
    // Only the activity is resolved here; the IntercomMessages provider is forwarded as is so the
    // controller can call get later.
    return newInstance(fragmentActivityProvider.get(), intercomMessagesProvider);
  }

  public static RateAppController_Factory create(
      Provider<AppCompatActivity> fragmentActivityProvider,
      Provider<IntercomMessages> intercomMessagesProvider) {
    return new RateAppController_Factory(fragmentActivityProvider, intercomMessagesProvider);
  }

  public static RateAppController newInstance(
      AppCompatActivity fragmentActivity, Provider<IntercomMessages> intercomMessagesProvider) {
    return new RateAppController(fragmentActivity, intercomMessagesProvider);
  }
}
