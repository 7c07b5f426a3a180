/*
 * Supplies a Retrofit assembled by provideRetrofitGraphQLCoroutines on ApiClientModule.INSTANCE
 * from an Application, an OkHttpClient, a Moshi and an APIS. Each get() resolves all four
 * providers afresh, calls the module method and null-checks its return, and no instance is kept
 * between calls. The parameter list is the same as the GraphQL factory's, so the difference
 * between the two lies in the module methods they call.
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
public final class ApiClientModule_ProvideRetrofitGraphQLCoroutines$app_productionReleaseFactory implements Factory<Retrofit> {
  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<APIS> apisProvider;

  /**
   * Stores the four providers as passed, without null checks; a null provider only fails when
   * get() calls it.
   */
  public ApiClientModule_ProvideRetrofitGraphQLCoroutines$app_productionReleaseFactory(
      Provider<Application> applicationProvider, Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider, Provider<APIS> apisProvider) {
    this.applicationProvider = applicationProvider;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.apisProvider = apisProvider;
  }

  @Override
  public Retrofit get() {
    // The Application is resolved first and apis last, following argument order.
    return provideRetrofitGraphQLCoroutines$app_productionRelease(applicationProvider.get(), clientProvider.get(), moshiProvider.get(), apisProvider.get());
  }

  public static ApiClientModule_ProvideRetrofitGraphQLCoroutines$app_productionReleaseFactory create(
      Provider<Application> applicationProvider, Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider, Provider<APIS> apisProvider) {
    return new ApiClientModule_ProvideRetrofitGraphQLCoroutines$app_productionReleaseFactory(applicationProvider, clientProvider, moshiProvider, apisProvider);
  }

  public static Retrofit provideRetrofitGraphQLCoroutines$app_productionRelease(Application application,
      OkHttpClient client, Moshi moshi, APIS apis) {
    return Preconditions.checkNotNullFromProvides(ApiClientModule.INSTANCE.provideRetrofitGraphQLCoroutines$app_productionRelease(application, client, moshi, apis));
  }
}
