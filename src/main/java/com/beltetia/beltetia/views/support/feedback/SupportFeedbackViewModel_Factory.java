/*
 * Builds a SupportFeedbackViewModel by holding four providers and taking one value from each on
 * every get() call. The object graph gets the factory through create(), and get() resolves the
 * providers in constructor order before passing the results to newInstance(), which is the one
 * place the constructor is called. Nothing is cached here, so every get() resolves the providers
 * again and returns a new view model.
 */
package com.beltetia.beltetia.views.support.feedback;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.data.service.TeamApiImpl;
import com.beltetia.data.service.UserAPIImpl;
import com.beltetia.domain.interactor.ReportPlayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupportFeedbackViewModel_Factory implements Factory<SupportFeedbackViewModel> {
  private final Provider<UserAPIImpl> userAPIProvider;

  private final Provider<TeamApiImpl> teamAPIProvider;

  private final Provider<ReportPlayer> reportPlayerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private SupportFeedbackViewModel_Factory(Provider<UserAPIImpl> userAPIProvider,
      Provider<TeamApiImpl> teamAPIProvider, Provider<ReportPlayer> reportPlayerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userAPIProvider = userAPIProvider;
    this.teamAPIProvider = teamAPIProvider;
    this.reportPlayerProvider = reportPlayerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SupportFeedbackViewModel get() {
    // Providers are resolved left to right: user API, team API, report interactor, then saved
    // state. If any provider throws, the later ones are never asked and no view model is built.
    return newInstance(userAPIProvider.get(), teamAPIProvider.get(), reportPlayerProvider.get(), savedStateHandleProvider.get());
  }

  public static SupportFeedbackViewModel_Factory create(
      Provider<UserAPIImpl> userAPIProvider, Provider<TeamApiImpl> teamAPIProvider,
      Provider<ReportPlayer> reportPlayerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SupportFeedbackViewModel_Factory(userAPIProvider, teamAPIProvider, reportPlayerProvider, savedStateHandleProvider);
  }

  // Static, so a caller that already holds all four dependencies can build the view model without
  // going through any provider.
  public static SupportFeedbackViewModel newInstance(UserAPIImpl userAPI, TeamApiImpl teamAPI,
      ReportPlayer reportPlayer, SavedStateHandle savedStateHandle) {
    return new SupportFeedbackViewModel(userAPI, teamAPI, reportPlayer, savedStateHandle);
  }
}
