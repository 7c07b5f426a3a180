package com.beltetia.beltetia.views.settings.profile.dialogs;

import com.beltetia.data.service.MeAPIImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected meAPI field on any position dialog subclass.
 */
@DaggerGenerated
public final class SelectPositionDialogFragment_MembersInjector implements MembersInjector<SelectPositionDialogFragment> {
  private final Provider<MeAPIImpl> meAPIProvider;

  public SelectPositionDialogFragment_MembersInjector(Provider<MeAPIImpl> meAPIProvider) {
    this.meAPIProvider = meAPIProvider;
  }

  public static MembersInjector<SelectPositionDialogFragment> create(
      Provider<MeAPIImpl> meAPIProvider) {
    return new SelectPositionDialogFragment_MembersInjector(meAPIProvider);
  }

  @Override
  public void injectMembers(SelectPositionDialogFragment instance) {
    // A value is requested from the provider on each injection.
    injectMeAPI(instance, meAPIProvider.get());
  }

  /**
   * Direct field write, so meAPI must stay non-private and keep this name.
   */
  @InjectedFieldSignature("com.beltetia.beltetia.views.settings.profile.dialogs.SelectPositionDialogFragment.meAPI")
  public static void injectMeAPI(SelectPositionDialogFragment instance, MeAPIImpl meAPI) {
    instance.meAPI = meAPI;
  }
}
