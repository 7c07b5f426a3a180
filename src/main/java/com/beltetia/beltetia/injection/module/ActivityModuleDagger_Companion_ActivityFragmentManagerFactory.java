/*
 * Produces a FragmentManager for injection: get() fetches the AppCompatActivity from
 * activityProvider and hands it to ActivityModuleDagger.Companion.activityFragmentManager.
 */
package com.beltetia.beltetia.injection.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityModuleDagger_Companion_ActivityFragmentManagerFactory implements Factory<FragmentManager> {
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModuleDagger_Companion_ActivityFragmentManagerFactory(
      Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * Nothing is cached, so every get() pulls the activity from the provider again and calls the
   * module again.
   */
  @Override
  public FragmentManager get() {
    return activityFragmentManager(activityProvider.get());
  }

  /**
   * Usable without a factory instance; a null from the module method raises NullPointerException
   * instead of being returned.
   */
  public static FragmentManager activityFragmentManager(AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModuleDagger.Companion.activityFragmentManager(activity));
  }

  public static ActivityModuleDagger_Companion_ActivityFragmentManagerFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new ActivityModuleDagger_Companion_ActivityFragmentManagerFactory(activityProvider);
  }
}
