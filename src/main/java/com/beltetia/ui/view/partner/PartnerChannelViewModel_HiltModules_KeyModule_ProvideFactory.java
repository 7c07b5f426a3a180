/*
 * Supplies the String key returned by PartnerChannelViewModel_HiltModules.KeyModule.provide. One
 * shared factory instance serves every create() call.
 */
package com.beltetia.ui.view.partner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PartnerChannelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PartnerChannelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key fails here at
    // lookup.
    return Preconditions.checkNotNullFromProvides(PartnerChannelViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when InstanceHolder is first touched; the JVM initializes the class once,
   * even under concurrent calls.
   */
  public static final class InstanceHolder {
    private static final PartnerChannelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PartnerChannelViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static PartnerChannelViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
