/*
 * Builds ActivitiesViewModel instances for Dagger from three providers: a SavedStateHandle, an
 * ActivitiesLoader and IntercomMessages. create stores the providers. get reads them in that order
 * and newInstance runs the constructor, so every get call yields a new view model and nothing is
 * cached here.
 */
package com.beltetia.ui.view.play;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.ui.util.controllers.IntercomMessages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivitiesViewModel_Factory implements Factory<ActivitiesViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This provider is read only inside get, so a loader is obtained for each view model rather than
   * once when the factory is created.
   */
  private final Provider<ActivitiesLoader> loaderProvider;

  private final Provider<IntercomMessages> intercomMessagesProvider;

  private ActivitiesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActivitiesLoader> loaderProvider,
      Provider<IntercomMessages> intercomMessagesProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loaderProvider = loaderProvider;
    this.intercomMessagesProvider = intercomMessagesProvider;
  }

  @Override
  public ActivitiesViewModel get() {
    return newInstance(savedStateHandleProvider.get(), loaderProvider.get(), intercomMessagesProvider.get());
  }

  public static ActivitiesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ActivitiesLoader> loaderProvider,
      Provider<IntercomMessages> intercomMessagesProvider) {
    return new ActivitiesViewModel_Factory(savedStateHandleProvider, loaderProvider, intercomMessagesProvider);
  }

  /**
   * Static path for building the view model from dependencies that are already resolved, bypassing
   * the providers.
   */
  public static ActivitiesViewModel newInstance(SavedStateHandle savedStateHandle,
      ActivitiesLoader loader, IntercomMessages intercomMessages) {
    return new ActivitiesViewModel(savedStateHandle, loader, intercomMessages);
  }
}
