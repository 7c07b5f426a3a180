package com.beltetia.beltetia.views.settings.profile.dialogs;

import com.beltetia.data.service.MeAPIImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected meAPI field on an existing country dialog.
 */
@DaggerGenerated
public final class BioCountrySelectDialogFragment_MembersInjector implements MembersInjector<BioCountrySelectDialogFragment> {
  private final Provider<MeAPIImpl> meAPIProvider;

  public BioCountrySelectDialogFragment_MembersInjector(Provider<MeAPIImpl> meAPIProvider) {
    this.meAPIProvider = meAPIProvider;
  }

  public static MembersInjector<BioCountrySelectDialogFragment> create(
      Provider<MeAPIImpl> meAPIProvider) {
    return new BioCountrySelectDialogFragment_MembersInjector(meAPIProvider);
  }

  @Override
  public void injectMembers(BioCountrySelectDialogFragment instance) {
    // A value is requested from the provider on each injection.
    injectMeAPI(instance, meAPIProvider.get());
  }

  /**
   * Direct field write, so meAPI must stay non-private and keep this name.
   */
  @InjectedFieldSignature("com.beltetia.beltetia.views.settings.profile.dialogs.BioCountrySelectDialogFragment.meAPI")
  public static void injectMeAPI(BioCountrySelectDialogFragment instance, MeAPIImpl meAPI) {
    instance.meAPI = meAPI;
  }
}
