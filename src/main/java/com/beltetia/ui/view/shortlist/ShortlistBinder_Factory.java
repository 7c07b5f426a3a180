/*
 * Supplies ShortlistBinder instances to Dagger: get() takes a CurrentUserInteractor from the
 * stored provider and passes it to newInstance, which calls the binder's constructor.
 */
package com.beltetia.ui.view.shortlist;

import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShortlistBinder_Factory implements Factory<ShortlistBinder> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public ShortlistBinder_Factory(Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public ShortlistBinder get() {
    // Nothing is cached, so the interactor is fetched on every call and each get() yields a new
    // binder.
    return newInstance(currentUserInteractorProvider.get());
  }

  public static ShortlistBinder_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new ShortlistBinder_Factory(currentUserInteractorProvider);
  }

  public static ShortlistBinder newInstance(CurrentUserInteractor currentUserInteractor) {
    return new ShortlistBinder(currentUserInteractor);
  }
}
