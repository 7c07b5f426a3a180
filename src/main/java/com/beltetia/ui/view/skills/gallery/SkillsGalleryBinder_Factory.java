/*
 * Supplies SkillsGalleryBinder instances, which need no dependencies: get() and newInstance both
 * end in the no-argument constructor, and each call yields a new binder.
 */
package com.beltetia.ui.view.skills.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SkillsGalleryBinder_Factory implements Factory<SkillsGalleryBinder> {
  @Override
  public SkillsGalleryBinder get() {
    return newInstance();
  }

  public static SkillsGalleryBinder_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SkillsGalleryBinder newInstance() {
    return new SkillsGalleryBinder();
  }

  public static final class InstanceHolder {
    /**
     * With no fields, one factory can serve every caller; the holder class defers creating it
     * until create() first runs.
     */
    private static final SkillsGalleryBinder_Factory INSTANCE = new SkillsGalleryBinder_Factory();

    private InstanceHolder() {}

    public static SkillsGalleryBinder_Factory getInstance() {
      return INSTANCE;
    }
  }
}
