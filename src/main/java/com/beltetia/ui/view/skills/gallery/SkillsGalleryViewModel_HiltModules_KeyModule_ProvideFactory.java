/*
 * Exposes the String returned by SkillsGalleryViewModel_HiltModules.KeyModule.provide() as a
 * Dagger factory. get() simply calls the static provide(), which rejects a null result through
 * Preconditions.checkNotNullFromProvides. Having no state, the factory is shared: create() always
 * returns the single instance held by InstanceHolder.
 */
package com.beltetia.ui.view.skills.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SkillsGalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SkillsGalleryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SkillsGalleryViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built once, on first use of InstanceHolder, under the JVM's class-initialization rules.
     */
    private static final SkillsGalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SkillsGalleryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static SkillsGalleryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
