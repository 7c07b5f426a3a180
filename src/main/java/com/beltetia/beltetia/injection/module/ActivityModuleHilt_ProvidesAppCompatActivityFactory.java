/*
 * Exposes the injected Activity as an AppCompatActivity by passing it to
 * ActivityModuleHilt.INSTANCE.providesAppCompatActivity.
 */
package com.beltetia.beltetia.injection.module;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityModuleHilt_ProvidesAppCompatActivityFactory implements Factory<AppCompatActivity> {
  private final Provider<Activity> activityProvider;

  public ActivityModuleHilt_ProvidesAppCompatActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * The activity is read from activityProvider at each call, so the result follows whatever
   * Activity the provider yields.
   */
  @Override
  public AppCompatActivity get() {
    return providesAppCompatActivity(activityProvider.get());
  }

  public static ActivityModuleHilt_ProvidesAppCompatActivityFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityModuleHilt_ProvidesAppCompatActivityFactory(activityProvider);
  }

  /**
   * Any conversion happens inside the module; this method only adds a null check that throws
   * NullPointerException.
   */
  public static AppCompatActivity providesAppCompatActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModuleHilt.INSTANCE.providesAppCompatActivity(activity));
  }
}
