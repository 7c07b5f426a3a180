/*
 * Provides a LayoutInflater for a plain Activity via
 * ActivityModuleHilt.INSTANCE.providesLayoutInflater.
 */
package com.beltetia.beltetia.injection.module;

import android.app.Activity;
import android.view.LayoutInflater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityModuleHilt_ProvidesLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final Provider<Activity> activityProvider;

  public ActivityModuleHilt_ProvidesLayoutInflaterFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * Resolves the Activity and reruns the module method on every call; nothing is held between
   * calls.
   */
  @Override
  public LayoutInflater get() {
    return providesLayoutInflater(activityProvider.get());
  }

  /**
   * Wraps the constructor.
   */
  public static ActivityModuleHilt_ProvidesLayoutInflaterFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityModuleHilt_ProvidesLayoutInflaterFactory(activityProvider);
  }

  /**
   * A null inflater from the module becomes NullPointerException; otherwise it is returned as is.
   */
  public static LayoutInflater providesLayoutInflater(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModuleHilt.INSTANCE.providesLayoutInflater(activity));
  }
}
