/*
 * Dagger members injector for ShieldBackgroundModalViewModel that sets its single injected field,
 * the me API implementation. create wraps the provider, and injectMembers fetches a value from it
 * and passes it to the static setter, which writes the field directly.
 */
package com.beltetia.beltetia.views.profile.shieldbackground;

import com.beltetia.data.service.MeApiImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShieldBackgroundModalViewModel_MembersInjector implements MembersInjector<ShieldBackgroundModalViewModel> {
  private final Provider<MeApiImpl> meAPIImplProvider;

  public ShieldBackgroundModalViewModel_MembersInjector(Provider<MeApiImpl> meAPIImplProvider) {
    this.meAPIImplProvider = meAPIImplProvider;
  }

  public static MembersInjector<ShieldBackgroundModalViewModel> create(
      Provider<MeApiImpl> meAPIImplProvider) {
    return new ShieldBackgroundModalViewModel_MembersInjector(meAPIImplProvider);
  }

  @Override
  public void injectMembers(ShieldBackgroundModalViewModel instance) {
    // A value is requested from the provider on each injection; whether view models share it
    // depends on how the provider is scoped.
    injectMeAPIImpl(instance, meAPIImplProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.profile.shieldbackground.ShieldBackgroundModalViewModel.meAPIImpl")
  public static void injectMeAPIImpl(ShieldBackgroundModalViewModel instance,
      MeApiImpl meAPIImpl) {
    instance.meAPIImpl = meAPIImpl;
  }
}
