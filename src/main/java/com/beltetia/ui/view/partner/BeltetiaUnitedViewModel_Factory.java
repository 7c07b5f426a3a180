/*
 * Lets Dagger construct BeltetiaUnitedViewModel. get() resolves the outer Provider to a
 * PagingSourceProvider of StoryChannelsPagingSource and passes it to newInstance, which calls the
 * view model's constructor.
 */
package com.beltetia.ui.view.partner;

import com.beltetia.lib.PagingSourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new BeltetiaUnitedViewModel on each get(), passing the paging-source provider rather
 * than one paging source.
 */
@DaggerGenerated
public final class BeltetiaUnitedViewModel_Factory implements Factory<BeltetiaUnitedViewModel> {
  /**
   * Two levels of provision: Dagger's Provider is resolved on each get(), and the
   * PagingSourceProvider it yields is what the view model receives.
   */
  private final Provider<PagingSourceProvider<StoryChannelsPagingSource>> pagingSourceFactoryProvider;

  public BeltetiaUnitedViewModel_Factory(
      Provider<PagingSourceProvider<StoryChannelsPagingSource>> pagingSourceFactoryProvider) {
    this.pagingSourceFactoryProvider = pagingSourceFactoryProvider;
  }

  @Override
  public BeltetiaUnitedViewModel get() {
    return newInstance(pagingSourceFactoryProvider.get());
  }

  public static BeltetiaUnitedViewModel_Factory create(
      Provider<PagingSourceProvider<StoryChannelsPagingSource>> pagingSourceFactoryProvider) {
    return new BeltetiaUnitedViewModel_Factory(pagingSourceFactoryProvider);
  }

  /**
   * Takes the dependency directly, so the view model can be built without any Dagger Provider.
   */
  public static BeltetiaUnitedViewModel newInstance(
      PagingSourceProvider<StoryChannelsPagingSource> pagingSourceFactory) {
    return new BeltetiaUnitedViewModel(pagingSourceFactory);
  }
}
