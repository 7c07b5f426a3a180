/*
 * Builds PlayerFeedbackListViewModel instances for the dependency container. get pulls a MatchAPI
 * and a SavedStateHandle from the two stored providers and passes them to newInstance, which calls
 * the view model constructor. create is the only way to build the factory, and newInstance lets
 * callers that already hold both values skip the providers.
 */
package com.beltetia.beltetia.views.coach.feedback.player.list;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.data.retrofit.service.MatchAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerFeedbackListViewModel_Factory implements Factory<PlayerFeedbackListViewModel> {
  private final Provider<MatchAPI> matchAPIProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so instances come only from create.
   */
  private PlayerFeedbackListViewModel_Factory(Provider<MatchAPI> matchAPIProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.matchAPIProvider = matchAPIProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Both providers are asked again on every call, so whether values are shared between view models
   * depends on the providers, not on this factory.
   */
  @Override
  public PlayerFeedbackListViewModel get() {
    return newInstance(matchAPIProvider.get(), savedStateHandleProvider.get());
  }

  public static PlayerFeedbackListViewModel_Factory create(Provider<MatchAPI> matchAPIProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PlayerFeedbackListViewModel_Factory(matchAPIProvider, savedStateHandleProvider);
  }

  public static PlayerFeedbackListViewModel newInstance(MatchAPI matchAPI,
      SavedStateHandle savedStateHandle) {
    return new PlayerFeedbackListViewModel(matchAPI, savedStateHandle);
  }
}
