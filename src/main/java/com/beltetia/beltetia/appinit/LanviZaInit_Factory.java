/*
 * Creates LanviZaInit from the AppCompatActivity that a provider supplies. ScopeMetadata records
 * the Hilt ActivityScoped scope. The factory stores only the provider, so each get resolves the
 * activity again and returns a new LanviZaInit.
 */
package com.beltetia.beltetia.appinit;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanviZaInit_Factory implements Factory<LanviZaInit> {
  private final Provider<AppCompatActivity> activityProvider;

  private LanviZaInit_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LanviZaInit get() {
    return newInstance(activityProvider.get());
  }

  public static LanviZaInit_Factory create(Provider<AppCompatActivity> activityProvider) {
    return new LanviZaInit_Factory(activityProvider);
  }

  // Takes the activity directly and skips the provider, for callers that already hold it.
  public static LanviZaInit newInstance(AppCompatActivity activity) {
    return new LanviZaInit(activity);
  }
}
