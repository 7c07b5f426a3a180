/*
 * Injects a MatchSquadListPostCardView's navigator through a Dagger provider. injectMembers takes
 * one value per call and passes it to the static injectNavigator, which assigns the field.
 */
package com.beltetia.ui.view.postcard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchSquadListPostCardView_MembersInjector implements MembersInjector<MatchSquadListPostCardView> {
  private final Provider<MatchSquadListPostCardView.Navigator> navigatorProvider;

  public MatchSquadListPostCardView_MembersInjector(
      Provider<MatchSquadListPostCardView.Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(MatchSquadListPostCardView instance) {
    // The provider is queried on each injection, and its scope decides whether views share a
    // navigator.
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<MatchSquadListPostCardView> create(
      Provider<MatchSquadListPostCardView.Navigator> navigatorProvider) {
    return new MatchSquadListPostCardView_MembersInjector(navigatorProvider);
  }

  /**
   * Writes the field directly, so navigator must not be private. The annotation gives the field's
   * full name.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.postcard.MatchSquadListPostCardView.navigator")
  public static void injectNavigator(MatchSquadListPostCardView instance,
      MatchSquadListPostCardView.Navigator navigator) {
    instance.navigator = navigator;
  }
}
