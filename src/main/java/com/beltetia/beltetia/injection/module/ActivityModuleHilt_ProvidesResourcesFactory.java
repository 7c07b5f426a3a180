/*
 * Supplies Resources from a plain Activity through ActivityModuleHilt.INSTANCE.providesResources.
 */
package com.beltetia.beltetia.injection.module;

import android.app.Activity;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityModuleHilt_ProvidesResourcesFactory implements Factory<Resources> {
  private final Provider<Activity> activityProvider;

  public ActivityModuleHilt_ProvidesResourcesFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * Unscoped: each get() asks activityProvider again and keeps no result.
   */
  @Override
  public Resources get() {
    return providesResources(activityProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ActivityModuleHilt_ProvidesResourcesFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityModuleHilt_ProvidesResourcesFactory(activityProvider);
  }

  /**
   * Lets callers holding an Activity skip the provider; null Resources from the module throw
   * NullPointerException.
   */
  public static Resources providesResources(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModuleHilt.INSTANCE.providesResources(activity));
  }
}
