/*
 * Supplies a FragmentManager by passing the AppCompatActivity from activityProvider to the static
 * ActivityModuleDagger.activityFragmentManager, with a null check on the result.
 */
package com.beltetia.beltetia.injection.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityModuleDagger_ActivityFragmentManagerFactory implements Factory<FragmentManager> {
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModuleDagger_ActivityFragmentManagerFactory(
      Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * Holds no cached value: each call asks activityProvider again and reruns the module method.
   */
  @Override
  public FragmentManager get() {
    return activityFragmentManager(activityProvider.get());
  }

  public static FragmentManager activityFragmentManager(AppCompatActivity activity) {
    // checkNotNullFromProvides returns the value unchanged, or throws NullPointerException when
    // the module method gives null.
    return Preconditions.checkNotNullFromProvides(ActivityModuleDagger.activityFragmentManager(activity));
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static ActivityModuleDagger_ActivityFragmentManagerFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new ActivityModuleDagger_ActivityFragmentManagerFactory(activityProvider);
  }
}
