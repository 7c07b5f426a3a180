/*
 * Supplies the key-set entry for FeedPostReactionsViewModel by delegating to KeyModule.provide(),
 * which always returns true. The factory is stateless, so create() always returns the single
 * shared instance.
 */
package com.beltetia.ui.view.feedposts.reactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FeedPostReactionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeedPostReactionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeedPostReactionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Created on first access from create(); class initialisation guarantees a single INSTANCE
   * across threads.
   */
  public static final class InstanceHolder {
    public static final FeedPostReactionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedPostReactionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
