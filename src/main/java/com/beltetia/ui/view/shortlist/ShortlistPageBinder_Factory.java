/*
 * Supplies ShortlistPageBinder instances to Dagger: get() takes a CurrentUserInteractor from the
 * stored provider and passes it to newInstance, which calls the binder's constructor. create()
 * wraps a provider in a new factory.
 */
package com.beltetia.ui.view.shortlist;

import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShortlistPageBinder_Factory implements Factory<ShortlistPageBinder> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public ShortlistPageBinder_Factory(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public ShortlistPageBinder get() {
    // Nothing is cached, so each get() builds a separate binder with whatever interactor the
    // provider returns at that moment.
    return newInstance(currentUserInteractorProvider.get());
  }

  public static ShortlistPageBinder_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new ShortlistPageBinder_Factory(currentUserInteractorProvider);
  }

  public static ShortlistPageBinder newInstance(CurrentUserInteractor currentUserInteractor) {
    return new ShortlistPageBinder(currentUserInteractor);
  }
}
