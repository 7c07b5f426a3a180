/*
 * Fills the injected fields of MatchesFragment from five providers captured at construction.
 * injectMembers first sets the current-user interactor through the base fragment's injector. It
 * then assigns the navigator, the post card interactor, the unread notifications binder and the
 * invite controller through the static setters below, each of which writes one field directly. The
 * static create method and the public setters let other code build the injector or set a single
 * field without a full injection pass.
 */
package com.beltetia.ui.view.matches;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.PostCardInteractor;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;
import com.beltetia.ui.view.notifications.UnreadNotificationsBinder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchesFragment_MembersInjector implements MembersInjector<MatchesFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<MatchesNavigator> navigatorProvider;

  /**
   * Supplies a PostCardInteractor, which ends up in the fragment's debugPostCards field.
   */
  private final Provider<PostCardInteractor> debugPostCardsProvider;

  private final Provider<UnreadNotificationsBinder> unreadNotificationsBinderProvider;

  private final Provider<InviteController> inviteControllerProvider;

  public MatchesFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MatchesNavigator> navigatorProvider,
      Provider<PostCardInteractor> debugPostCardsProvider,
      Provider<UnreadNotificationsBinder> unreadNotificationsBinderProvider,
      Provider<InviteController> inviteControllerProvider) {
    // Providers are only stored here; none is read until injectMembers runs, so building the
    // injector creates no dependency.
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.navigatorProvider = navigatorProvider;
    this.debugPostCardsProvider = debugPostCardsProvider;
    this.unreadNotificationsBinderProvider = unreadNotificationsBinderProvider;
    this.inviteControllerProvider = inviteControllerProvider;
  }

  public static MembersInjector<MatchesFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MatchesNavigator> navigatorProvider,
      Provider<PostCardInteractor> debugPostCardsProvider,
      Provider<UnreadNotificationsBinder> unreadNotificationsBinderProvider,
      Provider<InviteController> inviteControllerProvider) {
    return new MatchesFragment_MembersInjector(currentUserInteractorProvider, navigatorProvider, debugPostCardsProvider, unreadNotificationsBinderProvider, inviteControllerProvider);
  }

  @Override
  public void injectMembers(MatchesFragment instance) {
    // Base class fields come first, then the subclass fields in a fixed order. If any provider
    // throws, the fields after it stay unset.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDebugPostCards(instance, debugPostCardsProvider.get());
    injectUnreadNotificationsBinder(instance, unreadNotificationsBinderProvider.get());
    injectInviteController(instance, inviteControllerProvider.get());
  }

  /**
   * Each setter writes straight into the fragment, so navigator and the other three target fields
   * must remain non-private. Each annotation string must match that field's full name.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.matches.MatchesFragment.navigator")
  public static void injectNavigator(MatchesFragment instance, MatchesNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.matches.MatchesFragment.debugPostCards")
  public static void injectDebugPostCards(MatchesFragment instance,
      PostCardInteractor debugPostCards) {
    instance.debugPostCards = debugPostCards;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.matches.MatchesFragment.unreadNotificationsBinder")
  public static void injectUnreadNotificationsBinder(MatchesFragment instance,
      UnreadNotificationsBinder unreadNotificationsBinder) {
    instance.unreadNotificationsBinder = unreadNotificationsBinder;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.matches.MatchesFragment.inviteController")
  public static void injectInviteController(MatchesFragment instance,
      InviteController inviteController) {
    instance.inviteController = inviteController;
  }
}
