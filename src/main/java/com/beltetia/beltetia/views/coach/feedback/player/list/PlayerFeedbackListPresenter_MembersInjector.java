/*
 * Members injector that assigns the matchAPI field of PlayerFeedbackListPresenter.
 * PlayerFeedbackListPresenter_Factory calls the static injectMatchAPI right after constructing a
 * presenter. injectMembers serves callers that already hold an instance.
 */
package com.beltetia.beltetia.views.coach.feedback.player.list;

import com.beltetia.data.retrofit.service.MatchAPI;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayerFeedbackListPresenter_MembersInjector implements MembersInjector<PlayerFeedbackListPresenter> {
  private final Provider<MatchAPI> matchAPIProvider;

  public PlayerFeedbackListPresenter_MembersInjector(Provider<MatchAPI> matchAPIProvider) {
    this.matchAPIProvider = matchAPIProvider;
  }

  public static MembersInjector<PlayerFeedbackListPresenter> create(
      Provider<MatchAPI> matchAPIProvider) {
    return new PlayerFeedbackListPresenter_MembersInjector(matchAPIProvider);
  }

  @Override
  public void injectMembers(PlayerFeedbackListPresenter instance) {
    // Asks the provider on every call instead of caching, so each injection may receive a
    // different MatchAPI, depending on how the provider is scoped.
    injectMatchAPI(instance, matchAPIProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.coach.feedback.player.list.PlayerFeedbackListPresenter.matchAPI")
  public static void injectMatchAPI(PlayerFeedbackListPresenter instance, MatchAPI matchAPI) {
    instance.matchAPI = matchAPI;
  }
}
