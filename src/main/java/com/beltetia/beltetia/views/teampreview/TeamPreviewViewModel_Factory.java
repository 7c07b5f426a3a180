/*
 * Dagger factory that builds TeamPreviewViewModel from four providers: the concrete MeApiImpl, the
 * MeAPI and TeamAPI services, and IntercomMessages. get() asks each provider for a value on every
 * call and passes them to newInstance in constructor order, so each call constructs a new view
 * model. create only wraps the providers, while newInstance builds the view model directly when
 * the dependencies are already at hand.
 */
package com.beltetia.beltetia.views.teampreview;

import com.beltetia.data.retrofit.service.MeAPI;
import com.beltetia.data.retrofit.service.TeamAPI;
import com.beltetia.data.service.MeApiImpl;
import com.beltetia.ui.util.controllers.IntercomMessages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TeamPreviewViewModel_Factory implements Factory<TeamPreviewViewModel> {
  private final Provider<MeApiImpl> meAPIImplProvider;

  private final Provider<MeAPI> meAPIProvider;

  private final Provider<TeamAPI> teamAPIProvider;

  private final Provider<IntercomMessages> intercomMessagesProvider;

  public TeamPreviewViewModel_Factory(Provider<MeApiImpl> meAPIImplProvider,
      Provider<MeAPI> meAPIProvider, Provider<TeamAPI> teamAPIProvider,
      Provider<IntercomMessages> intercomMessagesProvider) {
    this.meAPIImplProvider = meAPIImplProvider;
    this.meAPIProvider = meAPIProvider;
    this.teamAPIProvider = teamAPIProvider;
    this.intercomMessagesProvider = intercomMessagesProvider;
  }

  @Override
  public TeamPreviewViewModel get() {
    // Providers are queried in the same order as the constructor parameters, and nothing is cached
    // between calls.
    return newInstance(meAPIImplProvider.get(), meAPIProvider.get(), teamAPIProvider.get(), intercomMessagesProvider.get());
  }

  public static TeamPreviewViewModel_Factory create(
      Provider<MeApiImpl> meAPIImplProvider, Provider<MeAPI> meAPIProvider,
      Provider<TeamAPI> teamAPIProvider, Provider<IntercomMessages> intercomMessagesProvider) {
    return new TeamPreviewViewModel_Factory(meAPIImplProvider, meAPIProvider, teamAPIProvider, intercomMessagesProvider);
  }

  /**
   * Static so that other generated code can construct the view model without going through
   * providers.
   */
  public static TeamPreviewViewModel newInstance(MeApiImpl meAPIImpl, MeAPI meAPI, TeamAPI teamAPI,
      IntercomMessages intercomMessages) {
    return new TeamPreviewViewModel(meAPIImpl, meAPI, teamAPI, intercomMessages);
  }
}
