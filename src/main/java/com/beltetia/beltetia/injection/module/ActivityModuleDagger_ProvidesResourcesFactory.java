/*
 * Resolves Resources from the injected AppCompatActivity through the static
 * ActivityModuleDagger.providesResources.
 */
package com.beltetia.beltetia.injection.module;

import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityModuleDagger_ProvidesResourcesFactory implements Factory<Resources> {
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModuleDagger_ProvidesResourcesFactory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * Each call fetches the activity again and reruns the module method, since nothing is cached.
   */
  @Override
  public Resources get() {
    return providesResources(activityProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static ActivityModuleDagger_ProvidesResourcesFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new ActivityModuleDagger_ProvidesResourcesFactory(activityProvider);
  }

  /**
   * Throws NullPointerException if the module returns null Resources; otherwise the module's value
   * is returned unchanged.
   */
  public static Resources providesResources(AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModuleDagger.providesResources(activity));
  }
}
