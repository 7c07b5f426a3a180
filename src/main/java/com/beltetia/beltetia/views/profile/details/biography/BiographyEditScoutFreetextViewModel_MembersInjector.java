/*
 * Fills the meAPI field of an existing BiographyEditScoutFreetextViewModel for Dagger.
 * injectMembers asks the held provider for a MeApiImpl and hands it to the static injectMeAPI. The
 * factory also calls injectMeAPI directly, right after construction.
 */
package com.beltetia.beltetia.views.profile.details.biography;

import com.beltetia.data.service.MeApiImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BiographyEditScoutFreetextViewModel_MembersInjector implements MembersInjector<BiographyEditScoutFreetextViewModel> {
  private final Provider<MeApiImpl> meAPIProvider;

  public BiographyEditScoutFreetextViewModel_MembersInjector(Provider<MeApiImpl> meAPIProvider) {
    this.meAPIProvider = meAPIProvider;
  }

  public static MembersInjector<BiographyEditScoutFreetextViewModel> create(
      Provider<MeApiImpl> meAPIProvider) {
    return new BiographyEditScoutFreetextViewModel_MembersInjector(meAPIProvider);
  }

  @Override
  public void injectMembers(BiographyEditScoutFreetextViewModel instance) {
    injectMeAPI(instance, meAPIProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.profile.details.biography.BiographyEditScoutFreetextViewModel.meAPI")
  public static void injectMeAPI(BiographyEditScoutFreetextViewModel instance, MeApiImpl meAPI) {
    instance.meAPI = meAPI;
  }
}
