/*
 * Sets BeltetiaUnitedFragment's current-user interactor through the BaseFragment helper and then
 * its unreadNotificationsBinder through injectUnreadNotificationsBinder. Both values come from two
 * providers that are held from construction onward.
 */
package com.beltetia.ui.view.partner;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;
import com.beltetia.ui.view.notifications.UnreadNotificationsBinder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills BeltetiaUnitedFragment's injected fields. Both providers are queried on every injectMembers
 * call, so a second injection may swap in other objects.
 */
@DaggerGenerated
public final class BeltetiaUnitedFragment_MembersInjector implements MembersInjector<BeltetiaUnitedFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<UnreadNotificationsBinder> unreadNotificationsBinderProvider;

  public BeltetiaUnitedFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<UnreadNotificationsBinder> unreadNotificationsBinderProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.unreadNotificationsBinderProvider = unreadNotificationsBinderProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, which is what
   * callers bind against.
   */
  public static MembersInjector<BeltetiaUnitedFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<UnreadNotificationsBinder> unreadNotificationsBinderProvider) {
    return new BeltetiaUnitedFragment_MembersInjector(currentUserInteractorProvider, unreadNotificationsBinderProvider);
  }

  @Override
  public void injectMembers(BeltetiaUnitedFragment instance) {
    // The base-class field is written before the subclass's own field; both are set before
    // injectMembers returns.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectUnreadNotificationsBinder(instance, unreadNotificationsBinderProvider.get());
  }

  /**
   * The field is written directly from another class, so unreadNotificationsBinder cannot be
   * private in BeltetiaUnitedFragment; the annotation names the target field for this static
   * setter.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.partner.BeltetiaUnitedFragment.unreadNotificationsBinder")
  public static void injectUnreadNotificationsBinder(BeltetiaUnitedFragment instance,
      UnreadNotificationsBinder unreadNotificationsBinder) {
    instance.unreadNotificationsBinder = unreadNotificationsBinder;
  }
}
