/*
 * Dagger factory for TeamFeedbackPresenter. get() takes the match and team slugs from their
 * providers and constructs a new presenter. It then sets the presenter's matchAPI field through
 * TeamFeedbackPresenter_MembersInjector. Unlike the player presenter factories, it takes no
 * origin.
 */
package com.beltetia.beltetia.views.coach.feedback.team;

import com.beltetia.data.retrofit.service.MatchAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TeamFeedbackPresenter_Factory implements Factory<TeamFeedbackPresenter> {
  private final Provider<String> matchSlugProvider;

  private final Provider<String> teamSlugProvider;

  private final Provider<MatchAPI> matchAPIProvider;

  public TeamFeedbackPresenter_Factory(Provider<String> matchSlugProvider,
      Provider<String> teamSlugProvider, Provider<MatchAPI> matchAPIProvider) {
    this.matchSlugProvider = matchSlugProvider;
    this.teamSlugProvider = teamSlugProvider;
    this.matchAPIProvider = matchAPIProvider;
  }

  @Override
  public TeamFeedbackPresenter get() {
    // The two String providers are told apart only by order, with the match slug first and the
    // team slug second.
    TeamFeedbackPresenter instance = newInstance(matchSlugProvider.get(), teamSlugProvider.get());
    // Set after construction, so matchAPI is still unset while the constructor runs.
    TeamFeedbackPresenter_MembersInjector.injectMatchAPI(instance, matchAPIProvider.get());
    return instance;
  }

  public static TeamFeedbackPresenter_Factory create(Provider<String> matchSlugProvider,
      Provider<String> teamSlugProvider, Provider<MatchAPI> matchAPIProvider) {
    return new TeamFeedbackPresenter_Factory(matchSlugProvider, teamSlugProvider, matchAPIProvider);
  }

  public static TeamFeedbackPresenter newInstance(String matchSlug, String teamSlug) {
    return new TeamFeedbackPresenter(matchSlug, teamSlug);
  }
}
