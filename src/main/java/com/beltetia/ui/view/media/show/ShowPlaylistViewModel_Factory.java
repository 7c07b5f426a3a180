/*
 * Dagger factory that creates a ShowPlaylistViewModel from a ShowPlaylistDataSourceFactory. get
 * reads the provider on each call and passes the result to newInstance, so each call makes a new
 * view model; whether the data source factory is shared depends on the provider given to create.
 */
package com.beltetia.ui.view.media.show;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShowPlaylistViewModel_Factory implements Factory<ShowPlaylistViewModel> {
  private final Provider<ShowPlaylistDataSourceFactory> showPlaylistDataSourceFactoryProvider;

  public ShowPlaylistViewModel_Factory(
      Provider<ShowPlaylistDataSourceFactory> showPlaylistDataSourceFactoryProvider) {
    this.showPlaylistDataSourceFactoryProvider = showPlaylistDataSourceFactoryProvider;
  }

  @Override
  public ShowPlaylistViewModel get() {
    return newInstance(showPlaylistDataSourceFactoryProvider.get());
  }

  public static ShowPlaylistViewModel_Factory create(
      Provider<ShowPlaylistDataSourceFactory> showPlaylistDataSourceFactoryProvider) {
    return new ShowPlaylistViewModel_Factory(showPlaylistDataSourceFactoryProvider);
  }

  /**
   * Constructs the view model directly from a data source factory the caller already holds,
   * skipping the provider.
   */
  public static ShowPlaylistViewModel newInstance(
      ShowPlaylistDataSourceFactory showPlaylistDataSourceFactory) {
    return new ShowPlaylistViewModel(showPlaylistDataSourceFactory);
  }
}
