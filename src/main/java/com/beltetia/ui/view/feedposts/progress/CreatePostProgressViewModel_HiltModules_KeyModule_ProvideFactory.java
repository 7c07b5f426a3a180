/*
 * Supplies the boolean marked with the HiltViewModelMap.KeySet qualifier for
 * CreatePostProgressViewModel, returning whatever
 * CreatePostProgressViewModel_HiltModules.KeyModule.provide() gives. The factory holds no state,
 * so create() always hands back one shared instance.
 */
package com.beltetia.ui.view.feedposts.progress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreatePostProgressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreatePostProgressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreatePostProgressViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built the first time create() touches this holder class, and JVM class
   * initialisation makes that happen exactly once, even across threads.
   */
  public static final class InstanceHolder {
    public static final CreatePostProgressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatePostProgressViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
