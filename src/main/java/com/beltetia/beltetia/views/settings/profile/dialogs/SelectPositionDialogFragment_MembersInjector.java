/*
 * Fills SelectPositionDialogFragment's meAPI field for Dagger. injectMembers takes one MeApiImpl
 * from the held provider and passes it to the static injectMeAPI, which assigns the field.
 */
package com.beltetia.beltetia.views.settings.profile.dialogs;

import com.beltetia.data.service.MeApiImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectPositionDialogFragment_MembersInjector implements MembersInjector<SelectPositionDialogFragment> {
  private final Provider<MeApiImpl> meAPIProvider;

  public SelectPositionDialogFragment_MembersInjector(Provider<MeApiImpl> meAPIProvider) {
    this.meAPIProvider = meAPIProvider;
  }

  public static MembersInjector<SelectPositionDialogFragment> create(
      Provider<MeApiImpl> meAPIProvider) {
    return new SelectPositionDialogFragment_MembersInjector(meAPIProvider);
  }

  @Override
  public void injectMembers(SelectPositionDialogFragment instance) {
    injectMeAPI(instance, meAPIProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.settings.profile.dialogs.SelectPositionDialogFragment.meAPI")
  public static void injectMeAPI(SelectPositionDialogFragment instance, MeApiImpl meAPI) {
    // A plain assignment; the dialog's saveData calls patchProfile on this field, so it must be
    // set before Save is pressed.
    instance.meAPI = meAPI;
  }
}
