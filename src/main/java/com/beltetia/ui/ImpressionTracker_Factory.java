/*
 * Builds an ImpressionTracker from a single ImpressionTrackerDeps provider. get() resolves the
 * deps and passes them to newInstance(), which calls the constructor. The class holds no tracker
 * of its own, so each get() constructs a new one.
 */
package com.beltetia.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImpressionTracker_Factory implements Factory<ImpressionTracker> {
  private final Provider<ImpressionTrackerDeps> depsProvider;

  private ImpressionTracker_Factory(Provider<ImpressionTrackerDeps> depsProvider) {
    this.depsProvider = depsProvider;
  }

  @Override
  public ImpressionTracker get() {
    // Resolving depsProvider here may build a fresh ImpressionTrackerDeps each time, depending on
    // how that binding is scoped.
    return newInstance(depsProvider.get());
  }

  public static ImpressionTracker_Factory create(Provider<ImpressionTrackerDeps> depsProvider) {
    return new ImpressionTracker_Factory(depsProvider);
  }

  public static ImpressionTracker newInstance(ImpressionTrackerDeps deps) {
    return new ImpressionTracker(deps);
  }
}
