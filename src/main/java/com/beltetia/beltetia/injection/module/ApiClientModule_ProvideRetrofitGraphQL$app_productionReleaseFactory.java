/*
 * Builds a Retrofit from four dependencies, an Application, an OkHttpClient, a Moshi and an APIS:
 * get() resolves each one from its provider and passes them to the provideRetrofitGraphQL method
 * on ApiClientModule.INSTANCE, whose result is null-checked. It differs from the three-argument
 * Retrofit factories here only in also supplying the Application.
 */
package com.beltetia.beltetia.injection.module;

import android.app.Application;

import com.squareup.moshi.Moshi;
import com.beltetia.data.APIS;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiClientModule_ProvideRetrofitGraphQL$app_productionReleaseFactory implements Factory<Retrofit> {
  /**
   * Resolved on each get() like the other providers; nothing here holds the Application beyond
   * that call.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<APIS> apisProvider;

  public ApiClientModule_ProvideRetrofitGraphQL$app_productionReleaseFactory(
      Provider<Application> applicationProvider, Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider, Provider<APIS> apisProvider) {
    this.applicationProvider = applicationProvider;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.apisProvider = apisProvider;
  }

  @Override
  public Retrofit get() {
    // Resolution follows argument order: application, client, moshi, then apis, and an exception
    // from one stops the rest.
    return provideRetrofitGraphQL$app_productionRelease(applicationProvider.get(), clientProvider.get(), moshiProvider.get(), apisProvider.get());
  }

  public static ApiClientModule_ProvideRetrofitGraphQL$app_productionReleaseFactory create(
      Provider<Application> applicationProvider, Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider, Provider<APIS> apisProvider) {
    return new ApiClientModule_ProvideRetrofitGraphQL$app_productionReleaseFactory(applicationProvider, clientProvider, moshiProvider, apisProvider);
  }

  public static Retrofit provideRetrofitGraphQL$app_productionRelease(Application application,
      OkHttpClient client, Moshi moshi, APIS apis) {
    // A null from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideRetrofitGraphQL$app_productionRelease(application, client, moshi, apis));
  }
}
