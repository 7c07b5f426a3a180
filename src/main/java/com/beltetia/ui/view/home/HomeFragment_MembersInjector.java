/*
 * Injects four values into a HomeFragment. One is the current-user interactor, which belongs to
 * the base fragment and is set through its injector. The other three are the navigator,
 * debugPostCards and the unread-notifications binder, which this class writes straight into the
 * fragment. create and the constructor only store the four providers. No value is fetched until
 * injectMembers runs, and each call fetches every value again from its provider.
 */
package com.beltetia.ui.view.home;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.PostCardInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<HomeNavigator> navigatorProvider;

  /**
   * This supplies the debugPostCards field with a PostCardInteractor. The name is used as it
   * stands.
   */
  private final Provider<PostCardInteractor> debugPostCardsProvider;

  private final Provider<UnreadNotificationsBinder> unreadNotificationsBinderProvider;

  public HomeFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<HomeNavigator> navigatorProvider,
      Provider<PostCardInteractor> debugPostCardsProvider,
      Provider<UnreadNotificationsBinder> unreadNotificationsBinderProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.navigatorProvider = navigatorProvider;
    this.debugPostCardsProvider = debugPostCardsProvider;
    this.unreadNotificationsBinderProvider = unreadNotificationsBinderProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<HomeNavigator> navigatorProvider,
      Provider<PostCardInteractor> debugPostCardsProvider,
      Provider<UnreadNotificationsBinder> unreadNotificationsBinderProvider) {
    return new HomeFragment_MembersInjector(currentUserInteractorProvider, navigatorProvider, debugPostCardsProvider, unreadNotificationsBinderProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Base-class state is filled before the fields declared on HomeFragment. After that the three
    // subclass fields follow in a fixed order: navigator, then debugPostCards, then the binder.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDebugPostCards(instance, debugPostCardsProvider.get());
    // If a provider's get throws, injectMembers stops there, and the fields listed after it keep
    // their earlier values.
    injectUnreadNotificationsBinder(instance, unreadNotificationsBinderProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.home.HomeFragment.navigator")
  public static void injectNavigator(HomeFragment instance, HomeNavigator navigator) {
    // Each static setter writes exactly one field. Other code can use it to set that dependency on
    // its own, for example to replace one collaborator while leaving the rest alone.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.home.HomeFragment.debugPostCards")
  public static void injectDebugPostCards(HomeFragment instance,
      PostCardInteractor debugPostCards) {
    instance.debugPostCards = debugPostCards;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.home.HomeFragment.unreadNotificationsBinder")
  public static void injectUnreadNotificationsBinder(HomeFragment instance,
      UnreadNotificationsBinder unreadNotificationsBinder) {
    instance.unreadNotificationsBinder = unreadNotificationsBinder;
  }
}
