/*
 * Builds MeApiImpl objects for Dagger from five stored providers. On each get call it resolves the
 * Application, MeAPI and MeGqlApi providers at once. The UserAPIImpl and StaticData providers are
 * passed through unresolved, so MeApiImpl can fetch those objects later, when it asks for them,
 * instead of at construction. create and newInstance offer the same wiring as static calls, the
 * second taking the three resolved objects directly.
 */
package com.beltetia.data.service;

import android.app.Application;

import com.beltetia.data.retrofit.service.MeAPI;
import com.beltetia.data.retrofit.service.MeGqlApi;
import com.beltetia.domain.models.staticdata.StaticData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MeApiImpl_Factory implements Factory<MeApiImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<MeAPI> meAPIProvider;

  private final Provider<UserAPIImpl> userAPIProvider;

  private final Provider<MeGqlApi> meGqlApiProvider;

  private final Provider<StaticData> staticDataProvider;

  public MeApiImpl_Factory(Provider<Application> applicationProvider,
      Provider<MeAPI> meAPIProvider, Provider<UserAPIImpl> userAPIProvider,
      Provider<MeGqlApi> meGqlApiProvider, Provider<StaticData> staticDataProvider) {
    this.applicationProvider = applicationProvider;
    this.meAPIProvider = meAPIProvider;
    this.userAPIProvider = userAPIProvider;
    this.meGqlApiProvider = meGqlApiProvider;
    this.staticDataProvider = staticDataProvider;
  }

  @Override
  public MeApiImpl get() {
    // Only three providers are called here, so building a MeApiImpl does not build a UserAPIImpl
    // or StaticData. Each call constructs a new MeApiImpl.
    return newInstance(applicationProvider.get(), meAPIProvider.get(), userAPIProvider, meGqlApiProvider.get(), staticDataProvider);
  }

  public static MeApiImpl_Factory create(Provider<Application> applicationProvider,
      Provider<MeAPI> meAPIProvider, Provider<UserAPIImpl> userAPIProvider,
      Provider<MeGqlApi> meGqlApiProvider, Provider<StaticData> staticDataProvider) {
    return new MeApiImpl_Factory(applicationProvider, meAPIProvider, userAPIProvider, meGqlApiProvider, staticDataProvider);
  }

  /**
   * The two Provider parameters keep their type, so the caller must supply providers rather than
   * instances for UserAPIImpl and StaticData.
   */
  public static MeApiImpl newInstance(Application application, MeAPI meAPI,
      Provider<UserAPIImpl> userAPIProvider, MeGqlApi meGqlApi, Provider<StaticData> staticDataProvider) {
    return new MeApiImpl(application, meAPI, userAPIProvider, meGqlApi, staticDataProvider);
  }
}
