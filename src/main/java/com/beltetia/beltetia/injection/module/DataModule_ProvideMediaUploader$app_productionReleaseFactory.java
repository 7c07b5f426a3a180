/*
 * Supplies the MediaUploader by giving DataModule a Context plus AuthAPIImpl and
 * MediaGraphQLAPIImpl instances. Each dependency is held as a provider and resolved in get in the
 * order context, auth API, media API, which matches the module method's parameters. The
 * constructor and create only store the module and the providers.
 */
package com.beltetia.beltetia.injection.module;

import android.content.Context;

import com.beltetia.data.MediaUploader;
import com.beltetia.data.service.AuthAPIImpl;
import com.beltetia.data.service.MediaGraphQLAPIImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataModule_ProvideMediaUploader$app_productionReleaseFactory implements Factory<MediaUploader> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthAPIImpl> authAPIProvider;

  private final Provider<MediaGraphQLAPIImpl> mediaApiProvider;

  public DataModule_ProvideMediaUploader$app_productionReleaseFactory(DataModule module,
      Provider<Context> contextProvider, Provider<AuthAPIImpl> authAPIProvider,
      Provider<MediaGraphQLAPIImpl> mediaApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authAPIProvider = authAPIProvider;
    this.mediaApiProvider = mediaApiProvider;
  }

  @Override
  public MediaUploader get() {
    // Each get call resolves all three providers again and asks the module for an uploader. A new
    // MediaUploader may therefore be built per call, unless the module or the providers return
    // shared instances.
    return provideMediaUploader$app_productionRelease(module, contextProvider.get(), authAPIProvider.get(), mediaApiProvider.get());
  }

  public static DataModule_ProvideMediaUploader$app_productionReleaseFactory create(
      DataModule module, Provider<Context> contextProvider, Provider<AuthAPIImpl> authAPIProvider,
      Provider<MediaGraphQLAPIImpl> mediaApiProvider) {
    return new DataModule_ProvideMediaUploader$app_productionReleaseFactory(module, contextProvider, authAPIProvider, mediaApiProvider);
  }

  public static MediaUploader provideMediaUploader$app_productionRelease(DataModule instance,
      Context context, AuthAPIImpl authAPI, MediaGraphQLAPIImpl mediaApi) {
    // A null uploader from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaUploader$app_productionRelease(context, authAPI, mediaApi));
  }
}
