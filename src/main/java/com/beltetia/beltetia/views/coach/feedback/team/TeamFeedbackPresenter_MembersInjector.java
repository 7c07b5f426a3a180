/*
 * Members injector that assigns the matchAPI field of TeamFeedbackPresenter.
 * TeamFeedbackPresenter_Factory calls the static setter after constructing a presenter.
 * injectMembers instead fetches a MatchAPI from its provider and passes it to the same setter.
 */
package com.beltetia.beltetia.views.coach.feedback.team;

import com.beltetia.data.retrofit.service.MatchAPI;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TeamFeedbackPresenter_MembersInjector implements MembersInjector<TeamFeedbackPresenter> {
  private final Provider<MatchAPI> matchAPIProvider;

  public TeamFeedbackPresenter_MembersInjector(Provider<MatchAPI> matchAPIProvider) {
    this.matchAPIProvider = matchAPIProvider;
  }

  public static MembersInjector<TeamFeedbackPresenter> create(
      Provider<MatchAPI> matchAPIProvider) {
    return new TeamFeedbackPresenter_MembersInjector(matchAPIProvider);
  }

  @Override
  public void injectMembers(TeamFeedbackPresenter instance) {
    // Asks the provider on every call rather than caching the value.
    injectMatchAPI(instance, matchAPIProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.coach.feedback.team.TeamFeedbackPresenter.matchAPI")
  public static void injectMatchAPI(TeamFeedbackPresenter instance, MatchAPI matchAPI) {
    instance.matchAPI = matchAPI;
  }
}
