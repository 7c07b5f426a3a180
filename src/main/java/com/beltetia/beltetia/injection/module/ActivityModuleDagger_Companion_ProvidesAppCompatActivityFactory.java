/*
 * Supplies an AppCompatActivity by taking the Activity from activityProvider and passing it to
 * ActivityModuleDagger.Companion.providesAppCompatActivity. Both get() and the static method take
 * that single path, and a null result is rejected before it reaches any caller.
 */
package com.beltetia.beltetia.injection.module;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModuleDagger_Companion_ProvidesAppCompatActivityFactory implements Factory<AppCompatActivity> {
  // Queried on every get() call; the factory holds no Activity of its own between calls.
  private final Provider<Activity> activityProvider;

  private ActivityModuleDagger_Companion_ProvidesAppCompatActivityFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AppCompatActivity get() {
    return providesAppCompatActivity(activityProvider.get());
  }

  public static ActivityModuleDagger_Companion_ProvidesAppCompatActivityFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityModuleDagger_Companion_ProvidesAppCompatActivityFactory(activityProvider);
  }

  public static AppCompatActivity providesAppCompatActivity(Activity activity) {
    // checkNotNullFromProvides throws when the companion returns null, so a null AppCompatActivity
    // never gets through.
    return Preconditions.checkNotNullFromProvides(ActivityModuleDagger.Companion.providesAppCompatActivity(activity));
  }
}
