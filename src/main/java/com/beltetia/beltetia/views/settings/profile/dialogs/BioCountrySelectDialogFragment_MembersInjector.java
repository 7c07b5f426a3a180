/*
 * Fills BioCountrySelectDialogFragment's meAPI field for Dagger. injectMembers takes one MeApiImpl
 * from the held provider and passes it to the static injectMeAPI, which assigns the field.
 */
package com.beltetia.beltetia.views.settings.profile.dialogs;

import com.beltetia.data.service.MeApiImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BioCountrySelectDialogFragment_MembersInjector implements MembersInjector<BioCountrySelectDialogFragment> {
  private final Provider<MeApiImpl> meAPIProvider;

  public BioCountrySelectDialogFragment_MembersInjector(Provider<MeApiImpl> meAPIProvider) {
    this.meAPIProvider = meAPIProvider;
  }

  public static MembersInjector<BioCountrySelectDialogFragment> create(
      Provider<MeApiImpl> meAPIProvider) {
    return new BioCountrySelectDialogFragment_MembersInjector(meAPIProvider);
  }

  @Override
  public void injectMembers(BioCountrySelectDialogFragment instance) {
    injectMeAPI(instance, meAPIProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.settings.profile.dialogs.BioCountrySelectDialogFragment.meAPI")
  public static void injectMeAPI(BioCountrySelectDialogFragment instance, MeApiImpl meAPI) {
    // Overwrites any earlier value; the fragment's saveData calls patchMe on this field, so it
    // must be set before a row is tapped.
    instance.meAPI = meAPI;
  }
}
