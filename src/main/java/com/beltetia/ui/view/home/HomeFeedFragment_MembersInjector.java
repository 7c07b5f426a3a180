/*
 * Fills the injected fields of a HomeFeedFragment. injectMembers first sets the
 * CurrentUserInteractor through BaseFragment_MembersInjector, which owns that base fragment field.
 * It then sets the fragment's own unreadNotificationsBinder. Both values are drawn from the
 * providers at injection time, so a second call overwrites the fields with whatever the providers
 * then return.
 */
package com.beltetia.ui.view.home;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;
import com.beltetia.ui.view.notifications.UnreadNotificationsBinder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeFeedFragment_MembersInjector implements MembersInjector<HomeFeedFragment> {
  /**
   * Read only inside injectMembers; it is not stored on the fragment itself.
   */
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<UnreadNotificationsBinder> unreadNotificationsBinderProvider;

  private HomeFeedFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<UnreadNotificationsBinder> unreadNotificationsBinderProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.unreadNotificationsBinderProvider = unreadNotificationsBinderProvider;
  }

  public static MembersInjector<HomeFeedFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<UnreadNotificationsBinder> unreadNotificationsBinderProvider) {
    return new HomeFeedFragment_MembersInjector(currentUserInteractorProvider, unreadNotificationsBinderProvider);
  }

  @Override
  public void injectMembers(HomeFeedFragment instance) {
    // The current-user field is written by the base fragment's injector, not here. Any change to
    // how that field is set belongs in BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectUnreadNotificationsBinder(instance, unreadNotificationsBinderProvider.get());
  }

  /**
   * Public and static, so other injectors can set this one field without building a
   * HomeFeedFragment_MembersInjector.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.home.HomeFeedFragment.unreadNotificationsBinder")
  public static void injectUnreadNotificationsBinder(HomeFeedFragment instance,
      UnreadNotificationsBinder unreadNotificationsBinder) {
    // Plain field write, so the field cannot be private. Nothing is checked, and a null argument
    // is stored as is.
    instance.unreadNotificationsBinder = unreadNotificationsBinder;
  }
}
