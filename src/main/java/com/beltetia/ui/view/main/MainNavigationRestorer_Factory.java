/*
 * Factory for MainNavigationRestorer, which needs no dependencies. get() and newInstance() both
 * call the no-argument constructor. The Singleton scope metadata lets the component keep one
 * restorer, but this factory itself builds a new one on every call.
 */
package com.beltetia.ui.view.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MainNavigationRestorer_Factory implements Factory<MainNavigationRestorer> {
  @Override
  public MainNavigationRestorer get() {
    return newInstance();
  }

  /**
   * Always returns the same stateless factory instance held in InstanceHolder.
   */
  public static MainNavigationRestorer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainNavigationRestorer newInstance() {
    return new MainNavigationRestorer();
  }

  /**
   * The JVM builds INSTANCE once, on the first call to create().
   */
  public static final class InstanceHolder {
    public static final MainNavigationRestorer_Factory INSTANCE = new MainNavigationRestorer_Factory();

    private InstanceHolder() {
    }
  }
}
