/*
 * Turns the injected AppCompatActivity into a LayoutInflater through
 * ActivityModuleDagger.Companion.providesLayoutInflater, with a null check on the result.
 */
package com.beltetia.beltetia.injection.module;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityModuleDagger_Companion_ProvidesLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModuleDagger_Companion_ProvidesLayoutInflaterFactory(
      Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * Reads activityProvider on every call rather than once at construction, so the inflater always
   * comes from whatever activity the provider currently yields.
   */
  @Override
  public LayoutInflater get() {
    return providesLayoutInflater(activityProvider.get());
  }

  public static ActivityModuleDagger_Companion_ProvidesLayoutInflaterFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new ActivityModuleDagger_Companion_ProvidesLayoutInflaterFactory(activityProvider);
  }

  /**
   * A null LayoutInflater from the module ends in NullPointerException here, never in a null
   * return.
   */
  public static LayoutInflater providesLayoutInflater(AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModuleDagger.Companion.providesLayoutInflater(activity));
  }
}
