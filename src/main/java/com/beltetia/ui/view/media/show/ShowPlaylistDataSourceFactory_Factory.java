/*
 * Dagger factory that builds a ShowPlaylistDataSourceFactory around a PartnerChannelsInteractor.
 * create only wraps the provider; get asks it for an interactor on every call and hands it to
 * newInstance, so each call yields a new data source factory.
 */
package com.beltetia.ui.view.media.show;

import com.beltetia.domain.interactor.PartnerChannelsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShowPlaylistDataSourceFactory_Factory implements Factory<ShowPlaylistDataSourceFactory> {
  private final Provider<PartnerChannelsInteractor> interactorProvider;

  public ShowPlaylistDataSourceFactory_Factory(
      Provider<PartnerChannelsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ShowPlaylistDataSourceFactory get() {
    return newInstance(interactorProvider.get());
  }

  public static ShowPlaylistDataSourceFactory_Factory create(
      Provider<PartnerChannelsInteractor> interactorProvider) {
    return new ShowPlaylistDataSourceFactory_Factory(interactorProvider);
  }

  /**
   * Constructs the data source factory directly when an interactor is already at hand, bypassing
   * the provider.
   */
  public static ShowPlaylistDataSourceFactory newInstance(PartnerChannelsInteractor interactor) {
    return new ShowPlaylistDataSourceFactory(interactor);
  }
}
