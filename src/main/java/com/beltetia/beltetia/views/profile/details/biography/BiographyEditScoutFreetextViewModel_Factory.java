/*
 * Builds BiographyEditScoutFreetextViewModel instances for Dagger in two steps. The no-argument
 * constructor runs first, and then the meAPI field is filled through the members injector using
 * the held provider.
 */
package com.beltetia.beltetia.views.profile.details.biography;

import com.beltetia.data.service.MeApiImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BiographyEditScoutFreetextViewModel_Factory implements Factory<BiographyEditScoutFreetextViewModel> {
  private final Provider<MeApiImpl> meAPIProvider;

  public BiographyEditScoutFreetextViewModel_Factory(Provider<MeApiImpl> meAPIProvider) {
    this.meAPIProvider = meAPIProvider;
  }

  @Override
  public BiographyEditScoutFreetextViewModel get() {
    BiographyEditScoutFreetextViewModel instance = newInstance();
    // Each get() makes a new view model and asks the provider for MeApiImpl again; this class
    // caches nothing.
    BiographyEditScoutFreetextViewModel_MembersInjector.injectMeAPI(instance, meAPIProvider.get());
    return instance;
  }

  public static BiographyEditScoutFreetextViewModel_Factory create(
      Provider<MeApiImpl> meAPIProvider) {
    return new BiographyEditScoutFreetextViewModel_Factory(meAPIProvider);
  }

  /**
   * Leaves meAPI unset; only get() injects it.
   */
  public static BiographyEditScoutFreetextViewModel newInstance() {
    return new BiographyEditScoutFreetextViewModel();
  }
}
