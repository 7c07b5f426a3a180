/*
 * Yields an AppEventsLogger by handing the AppCompatActivity from activityProvider to the static
 * ActivityModuleDagger.provideAppEventsLogger, not to its Companion.
 */
package com.beltetia.beltetia.injection.module;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityModuleDagger_ProvideAppEventsLoggerFactory implements Factory<AppEventsLogger> {
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModuleDagger_ProvideAppEventsLoggerFactory(
      Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * Nothing is stored between calls, so each get() reruns the provider and the module method.
   */
  @Override
  public AppEventsLogger get() {
    return provideAppEventsLogger(activityProvider.get());
  }

  public static ActivityModuleDagger_ProvideAppEventsLoggerFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new ActivityModuleDagger_ProvideAppEventsLoggerFactory(activityProvider);
  }

  /**
   * checkNotNullFromProvides turns a null logger into a NullPointerException; any other value is
   * returned as given.
   */
  public static AppEventsLogger provideAppEventsLogger(AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModuleDagger.provideAppEventsLogger(activity));
  }
}
