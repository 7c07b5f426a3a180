/*
 * Builds an AppEventsLogger from the current AppCompatActivity by delegating to
 * ActivityModuleDagger.Companion.provideAppEventsLogger; the factory stores only the activity
 * provider.
 */
package com.beltetia.beltetia.injection.module;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityModuleDagger_Companion_ProvideAppEventsLoggerFactory implements Factory<AppEventsLogger> {
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModuleDagger_Companion_ProvideAppEventsLoggerFactory(
      Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * No caching happens here, so each call resolves the activity anew and repeats the module call.
   */
  @Override
  public AppEventsLogger get() {
    return provideAppEventsLogger(activityProvider.get());
  }

  public static ActivityModuleDagger_Companion_ProvideAppEventsLoggerFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new ActivityModuleDagger_Companion_ProvideAppEventsLoggerFactory(activityProvider);
  }

  /**
   * Static entry point taking the activity directly; checkNotNullFromProvides throws
   * NullPointerException if the module returns null, otherwise passes the logger through.
   */
  public static AppEventsLogger provideAppEventsLogger(AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModuleDagger.Companion.provideAppEventsLogger(activity));
  }
}
