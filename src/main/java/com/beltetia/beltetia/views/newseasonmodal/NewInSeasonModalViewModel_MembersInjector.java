/*
 * Sets the single injected meAPI field of a NewInSeasonModalViewModel from a Dagger provider
 * captured when the injector is built through the constructor or create.
 */
package com.beltetia.beltetia.views.newseasonmodal;

import com.beltetia.data.service.MeApiImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NewInSeasonModalViewModel_MembersInjector implements MembersInjector<NewInSeasonModalViewModel> {
  private final Provider<MeApiImpl> meAPIProvider;

  public NewInSeasonModalViewModel_MembersInjector(Provider<MeApiImpl> meAPIProvider) {
    this.meAPIProvider = meAPIProvider;
  }

  public static MembersInjector<NewInSeasonModalViewModel> create(Provider<MeApiImpl> meAPIProvider) {
    return new NewInSeasonModalViewModel_MembersInjector(meAPIProvider);
  }

  @Override
  public void injectMembers(NewInSeasonModalViewModel instance) {
    // The provider is asked on each call, so injecting the same view model twice may replace meAPI
    // with another instance, depending on the provider's scope.
    injectMeAPI(instance, meAPIProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.newseasonmodal.NewInSeasonModalViewModel.meAPI")
  public static void injectMeAPI(NewInSeasonModalViewModel instance, MeApiImpl meAPI) {
    instance.meAPI = meAPI;
  }
}
