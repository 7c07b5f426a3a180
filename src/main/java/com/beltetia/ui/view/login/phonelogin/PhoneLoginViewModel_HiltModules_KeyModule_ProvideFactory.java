/*
 * Dagger factory that returns the String produced by
 * PhoneLoginViewModel_HiltModules.KeyModule.provide. checkNotNullFromProvides throws a
 * NullPointerException if that method returns null. The factory holds no state, so create always
 * hands back the same instance from InstanceHolder.
 */
package com.beltetia.ui.view.login.phonelogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PhoneLoginViewModel_HiltModules.KeyModule.provide());
  }

  // That instance is made when this holder class is first loaded, which happens on the first call
  // to instance().
  public static final class InstanceHolder {
    private static final PhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static PhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
