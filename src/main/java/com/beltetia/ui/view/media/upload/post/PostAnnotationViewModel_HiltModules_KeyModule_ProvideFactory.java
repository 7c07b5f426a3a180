/*
 * Supplies KeyModule's constant for PostAnnotationViewModel's key-set entry. get() and provide()
 * both delegate to KeyModule.provide(), and create() hands out one shared instance.
 */
package com.beltetia.ui.view.media.upload.post;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PostAnnotationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PostAnnotationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only on first access, so the JVM builds the single instance lazily
    // and thread-safely during class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PostAnnotationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final PostAnnotationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostAnnotationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
