/*
 * Supplies a FragmentManager from a FragmentActivity, not an AppCompatActivity, via the
 * activityFragmentManager method of the ActivityModuleHilt singleton.
 */
package com.beltetia.beltetia.injection.module;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityModuleHilt_ActivityFragmentManagerFactory implements Factory<FragmentManager> {
  private final Provider<FragmentActivity> activityProvider;

  public ActivityModuleHilt_ActivityFragmentManagerFactory(
      Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * Pulls the activity from activityProvider on every call and keeps no result between calls.
   */
  @Override
  public FragmentManager get() {
    return activityFragmentManager(activityProvider.get());
  }

  /**
   * Calls the module through ActivityModuleHilt.INSTANCE; a null FragmentManager causes
   * NullPointerException rather than a null return.
   */
  public static FragmentManager activityFragmentManager(FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModuleHilt.INSTANCE.activityFragmentManager(activity));
  }

  /**
   * Same as using the constructor.
   */
  public static ActivityModuleHilt_ActivityFragmentManagerFactory create(
      Provider<FragmentActivity> activityProvider) {
    return new ActivityModuleHilt_ActivityFragmentManagerFactory(activityProvider);
  }
}
