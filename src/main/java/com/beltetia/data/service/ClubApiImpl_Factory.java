/*
 * Dagger-generated factory that builds a ClubApiImpl from a ClubGqlApi and a ClubAPI. Each get()
 * call pulls one value from each provider and constructs a fresh instance through newInstance.
 * create only stores the two providers.
 */
package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.ClubAPI;
import com.beltetia.data.retrofit.service.ClubGqlApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ClubApiImpl_Factory implements Factory<ClubApiImpl> {
  private final Provider<ClubGqlApi> clubGqlApiProvider;

  private final Provider<ClubAPI> clubAPIProvider;

  public ClubApiImpl_Factory(Provider<ClubGqlApi> clubGqlApiProvider,
      Provider<ClubAPI> clubAPIProvider) {
    this.clubGqlApiProvider = clubGqlApiProvider;
    this.clubAPIProvider = clubAPIProvider;
  }

  @Override
  public ClubApiImpl get() {
    // Arguments follow the constructor order: ClubGqlApi first, then ClubAPI.
    return newInstance(clubGqlApiProvider.get(), clubAPIProvider.get());
  }

  public static ClubApiImpl_Factory create(Provider<ClubGqlApi> clubGqlApiProvider,
      Provider<ClubAPI> clubAPIProvider) {
    return new ClubApiImpl_Factory(clubGqlApiProvider, clubAPIProvider);
  }

  public static ClubApiImpl newInstance(ClubGqlApi clubGqlApi, ClubAPI clubAPI) {
    return new ClubApiImpl(clubGqlApi, clubAPI);
  }
}
