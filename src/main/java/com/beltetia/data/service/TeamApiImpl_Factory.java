/*
 * Supplies TeamApiImpl objects to Dagger. Each get call resolves the TeamAPI provider and then the
 * TeamGqlApi provider, and passes both to a new TeamApiImpl.
 */
package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.TeamAPI;
import com.beltetia.data.retrofit.service.TeamGqlApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TeamApiImpl_Factory implements Factory<TeamApiImpl> {
  private final Provider<TeamAPI> teamAPIProvider;

  private final Provider<TeamGqlApi> teamApiGqlApiProvider;

  public TeamApiImpl_Factory(Provider<TeamAPI> teamAPIProvider,
      Provider<TeamGqlApi> teamApiGqlApiProvider) {
    this.teamAPIProvider = teamAPIProvider;
    this.teamApiGqlApiProvider = teamApiGqlApiProvider;
  }

  @Override
  public TeamApiImpl get() {
    // Both providers are queried on every call, so the providers' scopes decide whether
    // TeamApiImpl instances share their services.
    return newInstance(teamAPIProvider.get(), teamApiGqlApiProvider.get());
  }

  public static TeamApiImpl_Factory create(Provider<TeamAPI> teamAPIProvider,
      Provider<TeamGqlApi> teamApiGqlApiProvider) {
    return new TeamApiImpl_Factory(teamAPIProvider, teamApiGqlApiProvider);
  }

  public static TeamApiImpl newInstance(TeamAPI teamAPI, TeamGqlApi teamApiGqlApi) {
    return new TeamApiImpl(teamAPI, teamApiGqlApi);
  }
}
