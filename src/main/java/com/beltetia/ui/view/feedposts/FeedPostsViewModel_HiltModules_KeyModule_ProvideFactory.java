/*
 * Supplies the boolean entry for FeedPostsViewModel in the key set qualified by
 * HiltViewModelMap.KeySet. get and provide both return the value of
 * FeedPostsViewModel_HiltModules.KeyModule.provide.
 */
package com.beltetia.ui.view.feedposts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FeedPostsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeedPostsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every create call returns the same shared, stateless factory held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeedPostsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this instance once, the first time InstanceHolder is used.
     */
    public static final FeedPostsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedPostsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
