/*
 * Sets the two API dependencies on a ShieldPickerViewModel after it has been constructed. The
 * create method wraps one provider per dependency. injectMembers then takes one value from each
 * provider and passes it to the matching static setter, which writes the field directly. Either
 * setter can also be called alone to set just that one field.
 */
package com.beltetia.beltetia.views.shieldpicker;

import com.beltetia.data.service.MeApiImpl;
import com.beltetia.data.service.UserAPIImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ShieldPickerViewModel_MembersInjector implements MembersInjector<ShieldPickerViewModel> {
  private final Provider<MeApiImpl> meAPIImplProvider;

  private final Provider<UserAPIImpl> userAPIProvider;

  public ShieldPickerViewModel_MembersInjector(Provider<MeApiImpl> meAPIImplProvider,
      Provider<UserAPIImpl> userAPIProvider) {
    this.meAPIImplProvider = meAPIImplProvider;
    this.userAPIProvider = userAPIProvider;
  }

  public static MembersInjector<ShieldPickerViewModel> create(
      Provider<MeApiImpl> meAPIImplProvider, Provider<UserAPIImpl> userAPIProvider) {
    return new ShieldPickerViewModel_MembersInjector(meAPIImplProvider, userAPIProvider);
  }

  @Override
  public void injectMembers(ShieldPickerViewModel instance) {
    // Both get calls happen on each injectMembers call, not when the injector is built; meAPIImpl
    // is set before userAPI.
    injectMeAPIImpl(instance, meAPIImplProvider.get());
    injectUserAPI(instance, userAPIProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.shieldpicker.ShieldPickerViewModel.meAPIImpl")
  public static void injectMeAPIImpl(ShieldPickerViewModel instance, MeApiImpl meAPIImpl) {
    instance.meAPIImpl = meAPIImpl;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.shieldpicker.ShieldPickerViewModel.userAPI")
  public static void injectUserAPI(ShieldPickerViewModel instance, UserAPIImpl userAPI) {
    instance.userAPI = userAPI;
  }
}
