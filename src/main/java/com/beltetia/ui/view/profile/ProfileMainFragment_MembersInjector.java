/*
 * Fills the three injectable fields of a ProfileMainFragment. injectMembers takes one value from
 * each stored provider. It passes the CurrentUserInteractor to BaseFragment_MembersInjector for
 * the field declared on the base fragment, then writes the Navigator and the
 * UnreadNotificationsBinder through this class's static setters.
 */
package com.beltetia.ui.view.profile;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;
import com.beltetia.ui.view.notifications.UnreadNotificationsBinder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileMainFragment_MembersInjector implements MembersInjector<ProfileMainFragment> {
  /**
   * Feeds only the base-class field. It is set through the shared base fragment injector, not
   * through a setter in this class.
   */
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  /**
   * Provides the nested ProfileMainFragment.Navigator type, which is separate from the Navigator
   * types of the profile header views.
   */
  private final Provider<ProfileMainFragment.Navigator> navigatorProvider;

  private final Provider<UnreadNotificationsBinder> unreadNotificationsBinderProvider;

  public ProfileMainFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ProfileMainFragment.Navigator> navigatorProvider,
      Provider<UnreadNotificationsBinder> unreadNotificationsBinderProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.navigatorProvider = navigatorProvider;
    this.unreadNotificationsBinderProvider = unreadNotificationsBinderProvider;
  }

  public static MembersInjector<ProfileMainFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ProfileMainFragment.Navigator> navigatorProvider,
      Provider<UnreadNotificationsBinder> unreadNotificationsBinderProvider) {
    return new ProfileMainFragment_MembersInjector(currentUserInteractorProvider, navigatorProvider, unreadNotificationsBinderProvider);
  }

  @Override
  public void injectMembers(ProfileMainFragment instance) {
    // The base-class field is written first, then the fragment's own fields. None of the setters
    // read another field, so the order changes nothing.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    // Each provider is queried once per injectMembers call, so re-injecting the fragment replaces
    // all three fields.
    injectNavigator(instance, navigatorProvider.get());
    injectUnreadNotificationsBinder(instance, unreadNotificationsBinderProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.profile.ProfileMainFragment.navigator")
  public static void injectNavigator(ProfileMainFragment instance, ProfileMainFragment.Navigator navigator) {
    // Direct field assignment: navigator must stay non-private and visible within this package.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.profile.ProfileMainFragment.unreadNotificationsBinder")
  public static void injectUnreadNotificationsBinder(ProfileMainFragment instance,
      UnreadNotificationsBinder unreadNotificationsBinder) {
    // unreadNotificationsBinder is assigned the same way and has the same visibility requirement.
    // The annotation records the exact field this setter targets.
    instance.unreadNotificationsBinder = unreadNotificationsBinder;
  }
}
