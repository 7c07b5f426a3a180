/*
 * Supplies Resources for injection by passing the AppCompatActivity from activityProvider to
 * ActivityModuleDagger.Companion.providesResources.
 */
package com.beltetia.beltetia.injection.module;

import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityModuleDagger_Companion_ProvidesResourcesFactory implements Factory<Resources> {
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModuleDagger_Companion_ProvidesResourcesFactory(
      Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * Unscoped: get() repeats both the provider lookup and the module call each time it runs.
   */
  @Override
  public Resources get() {
    return providesResources(activityProvider.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static ActivityModuleDagger_Companion_ProvidesResourcesFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new ActivityModuleDagger_Companion_ProvidesResourcesFactory(activityProvider);
  }

  /**
   * Callable without a factory; returns the module's Resources unchanged or throws
   * NullPointerException when they are null.
   */
  public static Resources providesResources(AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModuleDagger.Companion.providesResources(activity));
  }
}
