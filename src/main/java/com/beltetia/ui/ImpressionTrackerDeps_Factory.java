/*
 * Builds ImpressionTrackerDeps, which bundles an ImpressionsInteractor with a Bootstrap. create()
 * stores one provider for each, get() resolves both and passes them to newInstance(), and
 * newInstance() calls the constructor. ImpressionTracker_Factory takes a provider of
 * ImpressionTrackerDeps, so objects built here are the kind that factory consumes.
 */
package com.beltetia.ui;

import com.beltetia.domain.interactor.ImpressionsInteractor;
import com.beltetia.domain.models.Bootstrap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImpressionTrackerDeps_Factory implements Factory<ImpressionTrackerDeps> {
  private final Provider<ImpressionsInteractor> impressionsInteractorProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private ImpressionTrackerDeps_Factory(
      Provider<ImpressionsInteractor> impressionsInteractorProvider,
      Provider<Bootstrap> bootstrapProvider) {
    this.impressionsInteractorProvider = impressionsInteractorProvider;
    this.bootstrapProvider = bootstrapProvider;
  }

  @Override
  public ImpressionTrackerDeps get() {
    // A new deps object is built on every call, with the interactor resolved before the Bootstrap.
    return newInstance(impressionsInteractorProvider.get(), bootstrapProvider.get());
  }

  public static ImpressionTrackerDeps_Factory create(
      Provider<ImpressionsInteractor> impressionsInteractorProvider,
      Provider<Bootstrap> bootstrapProvider) {
    return new ImpressionTrackerDeps_Factory(impressionsInteractorProvider, bootstrapProvider);
  }

  // Static, so it can build the bundle directly from an interactor and a Bootstrap without
  // providers.
  public static ImpressionTrackerDeps newInstance(ImpressionsInteractor impressionsInteractor,
      Bootstrap bootstrap) {
    return new ImpressionTrackerDeps(impressionsInteractor, bootstrap);
  }
}
