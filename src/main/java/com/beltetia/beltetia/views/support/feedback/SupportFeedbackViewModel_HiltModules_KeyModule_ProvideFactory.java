/*
 * Supplies the boolean entry that Hilt's view model key set records for SupportFeedbackViewModel,
 * by delegating to SupportFeedbackViewModel_HiltModules.KeyModule.provide().
 */
package com.beltetia.beltetia.views.support.feedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide() to satisfy Factory<Boolean>.
    return provide();
  }

  public static SupportFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same shared instance every time. The holder class waits until create() is first
    // called to build it, and the factory has no state to keep apart.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SupportFeedbackViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final SupportFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
