/*
 * Fills the two injectable fields of UserProfileHeaderView. injectMembers takes a
 * CurrentUserInteractor and a UserProfileHeaderView.Navigator from the stored providers and writes
 * each through its own static setter, with no base-class helper involved.
 */
package com.beltetia.ui.view.profile;

import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UserProfileHeaderView_MembersInjector implements MembersInjector<UserProfileHeaderView> {
  /**
   * Supplies a CurrentUserInteractor that is stored in the view's field named currentUser, not
   * currentUserInteractor as in the player header view.
   */
  private final Provider<CurrentUserInteractor> currentUserProvider;

  private final Provider<UserProfileHeaderView.Navigator> navigatorProvider;

  public UserProfileHeaderView_MembersInjector(Provider<CurrentUserInteractor> currentUserProvider,
      Provider<UserProfileHeaderView.Navigator> navigatorProvider) {
    this.currentUserProvider = currentUserProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<UserProfileHeaderView> create(
      Provider<CurrentUserInteractor> currentUserProvider,
      Provider<UserProfileHeaderView.Navigator> navigatorProvider) {
    return new UserProfileHeaderView_MembersInjector(currentUserProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(UserProfileHeaderView instance) {
    // Each call queries both providers again. Injecting the same view a second time overwrites
    // both fields.
    injectCurrentUser(instance, currentUserProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.profile.UserProfileHeaderView.currentUser")
  public static void injectCurrentUser(UserProfileHeaderView instance,
      CurrentUserInteractor currentUser) {
    // Assigns the field directly, so currentUser must stay non-private and visible within this
    // package.
    instance.currentUser = currentUser;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.profile.UserProfileHeaderView.navigator")
  public static void injectNavigator(UserProfileHeaderView instance, UserProfileHeaderView.Navigator navigator) {
    // Same visibility requirement applies to navigator. The annotation ties this setter to that
    // exact field.
    instance.navigator = navigator;
  }
}
