/*
 * Provides a LayoutInflater by calling the static ActivityModuleDagger.providesLayoutInflater with
 * the activity that activityProvider yields.
 */
package com.beltetia.beltetia.injection.module;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityModuleDagger_ProvidesLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModuleDagger_ProvidesLayoutInflaterFactory(
      Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * The activity is resolved at call time, not at construction, and no result is kept.
   */
  @Override
  public LayoutInflater get() {
    return providesLayoutInflater(activityProvider.get());
  }

  public static ActivityModuleDagger_ProvidesLayoutInflaterFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new ActivityModuleDagger_ProvidesLayoutInflaterFactory(activityProvider);
  }

  /**
   * Direct entry point for callers that already hold the activity; a null inflater from the module
   * throws NullPointerException.
   */
  public static LayoutInflater providesLayoutInflater(AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModuleDagger.providesLayoutInflater(activity));
  }
}
