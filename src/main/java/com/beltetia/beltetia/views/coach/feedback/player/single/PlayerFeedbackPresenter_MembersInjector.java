/*
 * Members injector that sets the matchAPI field of PlayerFeedbackPresenter.
 * PlayerFeedbackPresenter_Factory calls the static setter after construction. injectMembers
 * fetches a value from the provider and forwards it to that same setter.
 */
package com.beltetia.beltetia.views.coach.feedback.player.single;

import com.beltetia.data.retrofit.service.MatchAPI;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayerFeedbackPresenter_MembersInjector implements MembersInjector<PlayerFeedbackPresenter> {
  private final Provider<MatchAPI> matchAPIProvider;

  public PlayerFeedbackPresenter_MembersInjector(Provider<MatchAPI> matchAPIProvider) {
    this.matchAPIProvider = matchAPIProvider;
  }

  public static MembersInjector<PlayerFeedbackPresenter> create(
      Provider<MatchAPI> matchAPIProvider) {
    return new PlayerFeedbackPresenter_MembersInjector(matchAPIProvider);
  }

  @Override
  public void injectMembers(PlayerFeedbackPresenter instance) {
    injectMatchAPI(instance, matchAPIProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.coach.feedback.player.single.PlayerFeedbackPresenter.matchAPI")
  public static void injectMatchAPI(PlayerFeedbackPresenter instance, MatchAPI matchAPI) {
    // Direct field write that relies on matchAPI being accessible from this package.
    instance.matchAPI = matchAPI;
  }
}
