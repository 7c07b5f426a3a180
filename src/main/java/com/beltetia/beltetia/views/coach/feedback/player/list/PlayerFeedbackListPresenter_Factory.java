/*
 * Dagger factory for PlayerFeedbackListPresenter. get() reads the match slug, team slug and origin
 * providers in that order and builds the presenter through its constructor. It then sets the
 * matchAPI field through the members injector before returning the presenter. Every get() call
 * asks each provider again and returns a new presenter.
 */
package com.beltetia.beltetia.views.coach.feedback.player.list;

import com.beltetia.data.retrofit.service.MatchAPI;
import com.beltetia.domain.models.Origin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayerFeedbackListPresenter_Factory implements Factory<PlayerFeedbackListPresenter> {
  /**
   * Both slugs are plain Strings, so their providers are told apart only by their position in the
   * constructor.
   */
  private final Provider<String> matchSlugProvider;

  private final Provider<String> teamSlugProvider;

  private final Provider<Origin> originProvider;

  private final Provider<MatchAPI> matchAPIProvider;

  public PlayerFeedbackListPresenter_Factory(Provider<String> matchSlugProvider,
      Provider<String> teamSlugProvider, Provider<Origin> originProvider,
      Provider<MatchAPI> matchAPIProvider) {
    this.matchSlugProvider = matchSlugProvider;
    this.teamSlugProvider = teamSlugProvider;
    this.originProvider = originProvider;
    this.matchAPIProvider = matchAPIProvider;
  }

  @Override
  public PlayerFeedbackListPresenter get() {
    PlayerFeedbackListPresenter instance = newInstance(matchSlugProvider.get(), teamSlugProvider.get(), originProvider.get());
    // Field injection follows construction, so matchAPI is still unset while the presenter
    // constructor runs.
    PlayerFeedbackListPresenter_MembersInjector.injectMatchAPI(instance, matchAPIProvider.get());
    return instance;
  }

  public static PlayerFeedbackListPresenter_Factory create(Provider<String> matchSlugProvider,
      Provider<String> teamSlugProvider, Provider<Origin> originProvider,
      Provider<MatchAPI> matchAPIProvider) {
    return new PlayerFeedbackListPresenter_Factory(matchSlugProvider, teamSlugProvider, originProvider, matchAPIProvider);
  }

  public static PlayerFeedbackListPresenter newInstance(String matchSlug, String teamSlug,
      Origin origin) {
    return new PlayerFeedbackListPresenter(matchSlug, teamSlug, origin);
  }
}
