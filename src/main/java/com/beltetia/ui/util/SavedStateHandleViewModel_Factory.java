/*
 * Creates SavedStateHandleViewModel objects for Dagger from a single SavedStateHandle provider.
 * get resolves the handle and hands it to newInstance.
 */
package com.beltetia.ui.util;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata means unscoped. Each get call yields a new view model built around whatever
 * handle the provider returns at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedStateHandleViewModel_Factory implements Factory<SavedStateHandleViewModel> {
  private final Provider<SavedStateHandle> stateHandleProvider;

  private SavedStateHandleViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider) {
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public SavedStateHandleViewModel get() {
    return newInstance(stateHandleProvider.get());
  }

  public static SavedStateHandleViewModel_Factory create(
      Provider<SavedStateHandle> stateHandleProvider) {
    return new SavedStateHandleViewModel_Factory(stateHandleProvider);
  }

  public static SavedStateHandleViewModel newInstance(SavedStateHandle stateHandle) {
    return new SavedStateHandleViewModel(stateHandle);
  }
}
