/*
 * Fills two fields of an existing Top3PlayersPostCardView, a Navigator and a
 * CurrentUserInteractor, each from its own Provider. The constructor and create only store both
 * providers. Each injectMembers call fetches a new value from each, so sharing across views
 * depends on the providers' scopes.
 */
package com.beltetia.ui.view.postcard;

import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class Top3PlayersPostCardView_MembersInjector implements MembersInjector<Top3PlayersPostCardView> {
  /**
   * Supplies the Navigator type nested in Top3PlayersPostCardView.
   */
  private final Provider<Top3PlayersPostCardView.Navigator> navigatorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public Top3PlayersPostCardView_MembersInjector(
      Provider<Top3PlayersPostCardView.Navigator> navigatorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  public static MembersInjector<Top3PlayersPostCardView> create(
      Provider<Top3PlayersPostCardView.Navigator> navigatorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new Top3PlayersPostCardView_MembersInjector(navigatorProvider, currentUserInteractorProvider);
  }

  @Override
  public void injectMembers(Top3PlayersPostCardView instance) {
    // Navigator is set first, then the interactor; each static method here only assigns one field,
    // so neither assignment reads the other's result.
    injectNavigator(instance, navigatorProvider.get());
    injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
  }

  /**
   * Public and static so other injection code can assign the field without an injector instance;
   * the field must be non-private and visible from this package.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.postcard.Top3PlayersPostCardView.currentUserInteractor")
  public static void injectCurrentUserInteractor(Top3PlayersPostCardView instance,
      CurrentUserInteractor currentUserInteractor) {
    instance.currentUserInteractor = currentUserInteractor;
  }

  /**
   * Same rule as the interactor method: the navigator field must stay accessible from this
   * package.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.postcard.Top3PlayersPostCardView.navigator")
  public static void injectNavigator(Top3PlayersPostCardView instance,
      Top3PlayersPostCardView.Navigator navigator) {
    instance.navigator = navigator;
  }
}
