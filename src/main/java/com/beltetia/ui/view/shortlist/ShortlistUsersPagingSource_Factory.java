/*
 * Supplies ShortlistUsersPagingSource objects: get() pulls a ShortlistInteractor from the stored
 * provider and passes it to newInstance, which calls the paging source's constructor. create() is
 * the static entry point that wraps a provider in a new factory.
 */
package com.beltetia.ui.view.shortlist;

import com.beltetia.domain.interactor.ShortlistInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShortlistUsersPagingSource_Factory implements Factory<ShortlistUsersPagingSource> {
  private final Provider<ShortlistInteractor> interactorProvider;

  public ShortlistUsersPagingSource_Factory(Provider<ShortlistInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ShortlistUsersPagingSource get() {
    // A new paging source is built on each call, since the factory keeps no instance of its own.
    return newInstance(interactorProvider.get());
  }

  public static ShortlistUsersPagingSource_Factory create(
      Provider<ShortlistInteractor> interactorProvider) {
    return new ShortlistUsersPagingSource_Factory(interactorProvider);
  }

  public static ShortlistUsersPagingSource newInstance(ShortlistInteractor interactor) {
    return new ShortlistUsersPagingSource(interactor);
  }
}
