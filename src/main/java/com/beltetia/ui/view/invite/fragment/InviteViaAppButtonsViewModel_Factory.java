/*
 * Dagger Factory that creates an InviteViaAppButtonsViewModel from the Application. get resolves
 * the provider and builds a new view model on every call. newInstance builds one from an
 * Application the caller already holds.
 */
package com.beltetia.ui.view.invite.fragment;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteViaAppButtonsViewModel_Factory implements Factory<InviteViaAppButtonsViewModel> {
  private final Provider<Application> appProvider;

  public InviteViaAppButtonsViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public InviteViaAppButtonsViewModel get() {
    return newInstance(appProvider.get());
  }

  public static InviteViaAppButtonsViewModel_Factory create(Provider<Application> appProvider) {
    return new InviteViaAppButtonsViewModel_Factory(appProvider);
  }

  public static InviteViaAppButtonsViewModel newInstance(Application app) {
    return new InviteViaAppButtonsViewModel(app);
  }
}
