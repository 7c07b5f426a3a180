/*
 * Supplies App.Companion from the static InteractorModule.Companion.providesAppCompanion. The
 * factory has no dependencies or state, so one shared instance serves every caller.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.beltetia.App;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractorModule_Companion_ProvidesAppCompanionFactory implements Factory<App.Companion> {
  @Override
  public App.Companion get() {
    return providesAppCompanion();
  }

  public static InteractorModule_Companion_ProvidesAppCompanionFactory create() {
    // create always returns the same holder instance and never allocates a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static App.Companion providesAppCompanion() {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(InteractorModule.Companion.providesAppCompanion());
  }

  /**
   * The nested holder class defers building INSTANCE until create first touches it, and JVM class
   * initialisation makes sure only one instance is built.
   */
  public static final class InstanceHolder {
    public static final InteractorModule_Companion_ProvidesAppCompanionFactory INSTANCE = new InteractorModule_Companion_ProvidesAppCompanionFactory();

    private InstanceHolder() {}
  }
}
