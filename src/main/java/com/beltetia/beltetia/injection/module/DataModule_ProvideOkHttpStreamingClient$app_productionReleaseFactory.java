/*
 * Builds the OkHttpClient used for streaming from a Context and a SessionRequestInterceptor.
 * Unlike the ApiClientModule factories, which call a shared INSTANCE, this one calls a DataModule
 * object passed to create(). get() resolves the context first, then the interceptor, and hands
 * both with the module to the static method. The result is checked for null. The metadata lists
 * both Named and ApplicationContext qualifiers and Singleton scope, but nothing is cached here.
 */
package com.beltetia.beltetia.injection.module;

import android.content.Context;

import com.beltetia.data.networking.interceptors.SessionRequestInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "com.beltetia.lib.injection.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideOkHttpStreamingClient$app_productionReleaseFactory implements Factory<OkHttpClient> {
  // The module is held directly rather than through a Provider, so every get() call uses this same
  // DataModule object.
  private final DataModule module;

  // Qualified by ApplicationContext in the metadata, so the Context comes from that binding.
  private final Provider<Context> contextProvider;

  private final Provider<SessionRequestInterceptor> sessionRequestInterceptorProvider;

  private DataModule_ProvideOkHttpStreamingClient$app_productionReleaseFactory(DataModule module,
      Provider<Context> contextProvider,
      Provider<SessionRequestInterceptor> sessionRequestInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionRequestInterceptorProvider = sessionRequestInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Context provider is called before the interceptor provider, following Java's
    // left-to-right argument order.
    return provideOkHttpStreamingClient$app_productionRelease(module, contextProvider.get(), sessionRequestInterceptorProvider.get());
  }

  public static DataModule_ProvideOkHttpStreamingClient$app_productionReleaseFactory create(
      DataModule module, Provider<Context> contextProvider,
      Provider<SessionRequestInterceptor> sessionRequestInterceptorProvider) {
    return new DataModule_ProvideOkHttpStreamingClient$app_productionReleaseFactory(module, contextProvider, sessionRequestInterceptorProvider);
  }

  // Static so that callers holding a DataModule can build the client without creating a factory.
  // It takes the same null check as get().
  public static OkHttpClient provideOkHttpStreamingClient$app_productionRelease(DataModule module,
      Context context, SessionRequestInterceptor sessionRequestInterceptor) {
    // The module decides how the context and interceptor are applied to the client. A null
    // OkHttpClient from it raises an error here.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpStreamingClient$app_productionRelease(context, sessionRequestInterceptor));
  }
}
