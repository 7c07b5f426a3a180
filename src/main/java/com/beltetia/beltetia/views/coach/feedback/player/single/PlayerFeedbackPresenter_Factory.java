/*
 * Dagger factory that builds one new PlayerFeedbackPresenter per get() call. It reads the match,
 * team and player slugs and the origin, then passes them to the constructor. After construction it
 * sets matchAPI through PlayerFeedbackPresenter_MembersInjector. The steps match the list
 * presenter factory, with an added player slug.
 */
package com.beltetia.beltetia.views.coach.feedback.player.single;

import com.beltetia.data.retrofit.service.MatchAPI;
import com.beltetia.domain.models.Origin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayerFeedbackPresenter_Factory implements Factory<PlayerFeedbackPresenter> {
  private final Provider<String> matchSlugProvider;

  private final Provider<String> teamSlugProvider;

  /**
   * Three String providers share one type, so only the constructor's argument order decides which
   * slug goes where. Swapping two of them would still compile but would mix up the match, team and
   * player slugs.
   */
  private final Provider<String> playerSlugProvider;

  private final Provider<Origin> originProvider;

  private final Provider<MatchAPI> matchAPIProvider;

  public PlayerFeedbackPresenter_Factory(Provider<String> matchSlugProvider,
      Provider<String> teamSlugProvider, Provider<String> playerSlugProvider,
      Provider<Origin> originProvider, Provider<MatchAPI> matchAPIProvider) {
    this.matchSlugProvider = matchSlugProvider;
    this.teamSlugProvider = teamSlugProvider;
    this.playerSlugProvider = playerSlugProvider;
    this.originProvider = originProvider;
    this.matchAPIProvider = matchAPIProvider;
  }

  @Override
  public PlayerFeedbackPresenter get() {
    PlayerFeedbackPresenter instance = newInstance(matchSlugProvider.get(), teamSlugProvider.get(), playerSlugProvider.get(), originProvider.get());
    // Runs after the constructor, so the constructor cannot use matchAPI.
    PlayerFeedbackPresenter_MembersInjector.injectMatchAPI(instance, matchAPIProvider.get());
    return instance;
  }

  public static PlayerFeedbackPresenter_Factory create(Provider<String> matchSlugProvider,
      Provider<String> teamSlugProvider, Provider<String> playerSlugProvider,
      Provider<Origin> originProvider, Provider<MatchAPI> matchAPIProvider) {
    return new PlayerFeedbackPresenter_Factory(matchSlugProvider, teamSlugProvider, playerSlugProvider, originProvider, matchAPIProvider);
  }

  public static PlayerFeedbackPresenter newInstance(String matchSlug, String teamSlug,
      String playerSlug, Origin origin) {
    return new PlayerFeedbackPresenter(matchSlug, teamSlug, playerSlug, origin);
  }
}
