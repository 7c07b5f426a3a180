/*
 * Builds the main OkHttpClient through DataModule from a Context and a SessionRequestInterceptor.
 * Both are wrapped in providers, resolved only when get runs, and passed on in that order. What
 * the client does with the interceptor is decided by the module method.
 */
package com.beltetia.beltetia.injection.module;

import android.content.Context;

import com.beltetia.data.networking.interceptors.SessionRequestInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class DataModule_ProvideOkHttpClient$app_productionReleaseFactory implements Factory<OkHttpClient> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  /**
   * Provider of the interceptor handed to the module; it is resolved once per get call.
   */
  private final Provider<SessionRequestInterceptor> sessionRequestInterceptorProvider;

  public DataModule_ProvideOkHttpClient$app_productionReleaseFactory(DataModule module,
      Provider<Context> contextProvider,
      Provider<SessionRequestInterceptor> sessionRequestInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionRequestInterceptorProvider = sessionRequestInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every get call resolves both providers and asks the module again. Client reuse therefore
    // depends on what the module returns, not on this factory.
    return provideOkHttpClient$app_productionRelease(module, contextProvider.get(), sessionRequestInterceptorProvider.get());
  }

  public static DataModule_ProvideOkHttpClient$app_productionReleaseFactory create(
      DataModule module, Provider<Context> contextProvider,
      Provider<SessionRequestInterceptor> sessionRequestInterceptorProvider) {
    return new DataModule_ProvideOkHttpClient$app_productionReleaseFactory(module, contextProvider, sessionRequestInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient$app_productionRelease(DataModule instance,
      Context context, SessionRequestInterceptor sessionRequestInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient$app_productionRelease(context, sessionRequestInterceptor));
  }
}
