/*
 * Supplies BranchHelper objects by taking a SharedPreferences from its provider and handing it to
 * the BranchHelper constructor. The empty ScopeMetadata records no scope, and get builds a fresh
 * helper on every call.
 */
package com.beltetia.beltetia.utils.helpers;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BranchHelper_Factory implements Factory<BranchHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private BranchHelper_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BranchHelper get() {
    // The provider is read at each get, not at construction, so the preferences are fetched only
    // when a helper is needed.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static BranchHelper_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BranchHelper_Factory(sharedPreferencesProvider);
  }

  public static BranchHelper newInstance(SharedPreferences sharedPreferences) {
    return new BranchHelper(sharedPreferences);
  }
}
