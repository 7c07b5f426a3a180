/*
 * Fills the two injectable fields of PlayerProfileHeaderView. injectMembers takes one
 * CurrentUserInteractor and one Navigator from the stored providers and writes each through its
 * own static setter. Both fields belong to the view itself, so no base-class helper is involved.
 */
package com.beltetia.ui.view.profile;

import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayerProfileHeaderView_MembersInjector implements MembersInjector<PlayerProfileHeaderView> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  /**
   * Provides the nested PlayerProfileHeaderView.Navigator type. Whatever binding the graph has for
   * that type decides which implementation the view gets.
   */
  private final Provider<PlayerProfileHeaderView.Navigator> navigatorProvider;

  public PlayerProfileHeaderView_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<PlayerProfileHeaderView.Navigator> navigatorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<PlayerProfileHeaderView> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<PlayerProfileHeaderView.Navigator> navigatorProvider) {
    return new PlayerProfileHeaderView_MembersInjector(currentUserInteractorProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(PlayerProfileHeaderView instance) {
    // Each injectMembers call pulls fresh values from the providers. If the same view is injected
    // twice, both fields are reassigned with whatever the providers return then.
    injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.profile.PlayerProfileHeaderView.currentUserInteractor")
  public static void injectCurrentUserInteractor(PlayerProfileHeaderView instance,
      CurrentUserInteractor currentUserInteractor) {
    // Assigns the field directly, so currentUserInteractor must stay non-private and visible
    // within this package.
    instance.currentUserInteractor = currentUserInteractor;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.profile.PlayerProfileHeaderView.navigator")
  public static void injectNavigator(PlayerProfileHeaderView instance, PlayerProfileHeaderView.Navigator navigator) {
    // Same rule as above: the navigator field must remain visible to this package for the
    // assignment to compile.
    instance.navigator = navigator;
  }
}
