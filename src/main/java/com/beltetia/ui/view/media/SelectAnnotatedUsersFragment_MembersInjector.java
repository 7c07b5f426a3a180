/*
 * Fills the injected fields of a SelectAnnotatedUsersFragment, one inherited through BaseFragment
 * and one declared on the fragment itself. Both fields take a CurrentUserInteractor, but each
 * comes from its own provider, so injectMembers reads two providers and hands each value to its
 * setter.
 */
package com.beltetia.ui.view.media;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectAnnotatedUsersFragment_MembersInjector implements MembersInjector<SelectAnnotatedUsersFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  // Same type as the provider above but kept apart; whether both yield the same instance is up to
  // the bindings behind them.
  private final Provider<CurrentUserInteractor> getCurrentUserProvider;

  public SelectAnnotatedUsersFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<CurrentUserInteractor> getCurrentUserProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.getCurrentUserProvider = getCurrentUserProvider;
  }

  public static MembersInjector<SelectAnnotatedUsersFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<CurrentUserInteractor> getCurrentUserProvider) {
    return new SelectAnnotatedUsersFragment_MembersInjector(currentUserInteractorProvider, getCurrentUserProvider);
  }

  @Override
  public void injectMembers(SelectAnnotatedUsersFragment instance) {
    // The inherited field is set through the base class's injector first, then the fragment's own
    // field below.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectGetCurrentUser(instance, getCurrentUserProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.media.SelectAnnotatedUsersFragment.getCurrentUser")
  public static void injectGetCurrentUser(SelectAnnotatedUsersFragment instance,
      CurrentUserInteractor getCurrentUser) {
    // Direct assignment from the same package, so getCurrentUser in SelectAnnotatedUsersFragment
    // must stay non-private.
    instance.getCurrentUser = getCurrentUser;
  }
}
