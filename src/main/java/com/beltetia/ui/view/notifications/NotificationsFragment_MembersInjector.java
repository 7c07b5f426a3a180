/*
 * Fills the injected fields of a NotificationsFragment from two providers. injectMembers first
 * stores the current-user interactor via the base fragment's injector, then the RateAppController
 * via the static setter. Each call takes a fresh get() from both providers, so sharing between
 * fragments depends on the providers' scopes.
 */
package com.beltetia.ui.view.notifications;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.util.controllers.RateAppController;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<RateAppController> rateAppControllerProvider;

  public NotificationsFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<RateAppController> rateAppControllerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.rateAppControllerProvider = rateAppControllerProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<RateAppController> rateAppControllerProvider) {
    return new NotificationsFragment_MembersInjector(currentUserInteractorProvider, rateAppControllerProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // No null check is made; each provider's result is stored as returned.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectRateAppController(instance, rateAppControllerProvider.get());
  }

  /**
   * Assigns the field directly, so rateAppController must not be private in NotificationsFragment;
   * the annotation names that exact field and must be changed with any rename of it.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.notifications.NotificationsFragment.rateAppController")
  public static void injectRateAppController(NotificationsFragment instance,
      RateAppController rateAppController) {
    instance.rateAppController = rateAppController;
  }
}
