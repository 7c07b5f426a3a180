/*
 * Dagger factory for TeamFeedbackViewModel. Unlike the presenters, the view model receives
 * MatchAPI as a constructor argument rather than through field injection, so get() builds a fully
 * set-up view model in one step.
 */
package com.beltetia.beltetia.views.coach.feedback.team;

import com.beltetia.data.retrofit.service.MatchAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TeamFeedbackViewModel_Factory implements Factory<TeamFeedbackViewModel> {
  private final Provider<MatchAPI> matchAPIProvider;

  public TeamFeedbackViewModel_Factory(Provider<MatchAPI> matchAPIProvider) {
    this.matchAPIProvider = matchAPIProvider;
  }

  @Override
  public TeamFeedbackViewModel get() {
    // Returns a new view model on each call.
    return newInstance(matchAPIProvider.get());
  }

  public static TeamFeedbackViewModel_Factory create(Provider<MatchAPI> matchAPIProvider) {
    return new TeamFeedbackViewModel_Factory(matchAPIProvider);
  }

  public static TeamFeedbackViewModel newInstance(MatchAPI matchAPI) {
    return new TeamFeedbackViewModel(matchAPI);
  }
}
