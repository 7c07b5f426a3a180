/*
 * Creates an AppEventsLogger from a plain Activity by delegating to
 * ActivityModuleHilt.INSTANCE.provideAppEventsLogger.
 */
package com.beltetia.beltetia.injection.module;

import android.app.Activity;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityModuleHilt_ProvideAppEventsLoggerFactory implements Factory<AppEventsLogger> {
  private final Provider<Activity> activityProvider;

  public ActivityModuleHilt_ProvideAppEventsLoggerFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * No caching: every get() asks activityProvider for the activity and calls the module again.
   */
  @Override
  public AppEventsLogger get() {
    return provideAppEventsLogger(activityProvider.get());
  }

  /**
   * Static alternative to the constructor.
   */
  public static ActivityModuleHilt_ProvideAppEventsLoggerFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityModuleHilt_ProvideAppEventsLoggerFactory(activityProvider);
  }

  /**
   * Accepts any Activity; the module's logger passes through unchanged unless it is null, which
   * throws NullPointerException.
   */
  public static AppEventsLogger provideAppEventsLogger(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModuleHilt.INSTANCE.provideAppEventsLogger(activity));
  }
}
