/*
 * Factory for KeyModule's key-set entry. create() always returns one shared instance kept in
 * InstanceHolder. get() calls provide(), which forwards to KeyModule.provide(), so it always
 * yields true.
 */
package com.beltetia.beltetia.views.profile.sharesnapchatproposition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareShieldToSnapChatPropositionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareShieldToSnapChatPropositionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareShieldToSnapChatPropositionViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder class defers creating the single instance until create() first touches it,
  // through lazy class initialization.
  public static final class InstanceHolder {
    public static final ShareShieldToSnapChatPropositionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareShieldToSnapChatPropositionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
