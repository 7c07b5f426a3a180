/*
 * Sets the currentUserInteractor field of an existing ScoutsListPostCardView from a stored
 * Provider. The constructor and create only keep the provider. Each injectMembers call fetches a
 * fresh get result, so sharing one interactor across views depends on the provider's scope.
 */
package com.beltetia.ui.view.postcard;

import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ScoutsListPostCardView_MembersInjector implements MembersInjector<ScoutsListPostCardView> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public ScoutsListPostCardView_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  public static MembersInjector<ScoutsListPostCardView> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new ScoutsListPostCardView_MembersInjector(currentUserInteractorProvider);
  }

  @Override
  public void injectMembers(ScoutsListPostCardView instance) {
    // The provider is read only when a view is injected, not when the injector is built.
    injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
  }

  /**
   * Static and public so callers can assign the field directly; the field must stay non-private
   * and visible from this package for this to compile.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.postcard.ScoutsListPostCardView.currentUserInteractor")
  public static void injectCurrentUserInteractor(ScoutsListPostCardView instance,
      CurrentUserInteractor currentUserInteractor) {
    instance.currentUserInteractor = currentUserInteractor;
  }
}
