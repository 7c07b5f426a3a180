/*
 * Builds PlayerFeedbackViewModel instances for the dependency container. get takes a MatchAPI and
 * a SavedStateHandle from the two stored providers and passes them to newInstance, which calls the
 * constructor. create is the only way to obtain a factory, and newInstance serves callers that
 * already hold both values.
 */
package com.beltetia.beltetia.views.coach.feedback.player.single;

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
public final class PlayerFeedbackViewModel_Factory implements Factory<PlayerFeedbackViewModel> {
  private final Provider<MatchAPI> matchAPIProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so factories come only from create.
   */
  private PlayerFeedbackViewModel_Factory(Provider<MatchAPI> matchAPIProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.matchAPIProvider = matchAPIProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call asks both providers again, so value sharing is decided by the providers, not by this
   * factory.
   */
  @Override
  public PlayerFeedbackViewModel get() {
    return newInstance(matchAPIProvider.get(), savedStateHandleProvider.get());
  }

  public static PlayerFeedbackViewModel_Factory create(Provider<MatchAPI> matchAPIProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PlayerFeedbackViewModel_Factory(matchAPIProvider, savedStateHandleProvider);
  }

  public static PlayerFeedbackViewModel newInstance(MatchAPI matchAPI,
      SavedStateHandle savedStateHandle) {
    return new PlayerFeedbackViewModel(matchAPI, savedStateHandle);
  }
}
