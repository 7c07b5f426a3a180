/*
 * Stateless Dagger factory for SkillsOverviewBinder, which takes no dependencies; get() builds a
 * new binder on each call, while create() returns one shared factory.
 */
package com.beltetia.ui.view.skills.overview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SkillsOverviewBinder_Factory implements Factory<SkillsOverviewBinder> {
  @Override
  public SkillsOverviewBinder get() {
    return newInstance();
  }

  public static SkillsOverviewBinder_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SkillsOverviewBinder newInstance() {
    return new SkillsOverviewBinder();
  }

  /**
   * The holder defers creating the single factory until getInstance is first called, relying on
   * JVM class initialization to build it once.
   */
  public static final class InstanceHolder {
    private static final SkillsOverviewBinder_Factory INSTANCE = new SkillsOverviewBinder_Factory();

    private InstanceHolder() {
    }

    public static SkillsOverviewBinder_Factory getInstance() {
      return INSTANCE;
    }
  }
}
