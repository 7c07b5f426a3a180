/*
 * Stateless singleton Dagger factory that supplies the String key provided by KeyModule for
 * ShieldPickerViewModel, wrapping the module's provide method in a null check.
 */
package com.beltetia.beltetia.views.shieldpicker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ShieldPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShieldPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, since this binding is not
    // declared nullable.
    return Preconditions.checkNotNullFromProvides(ShieldPickerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on first use of the holder class, lazily and
   * thread-safely, with no explicit locking.
   */
  public static final class InstanceHolder {
    private static final ShieldPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShieldPickerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static ShieldPickerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
