/*
 * Dagger members injector for SelectAnnotatedUsersFragment. It holds two CurrentUserInteractor
 * providers. Each injectMembers call sets the field declared on the base fragment and then the
 * fragment's own getCurrentUser field. Both providers are queried at injection time, so whether
 * the two fields share an instance depends on how the providers are bound.
 */
package com.beltetia.ui.view.media.upload;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectAnnotatedUsersFragment_MembersInjector implements MembersInjector<SelectAnnotatedUsersFragment> {
  /**
   * Feeds the field inherited from BaseFragment, through BaseFragment_MembersInjector.
   */
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  /**
   * Same type as the provider above but kept separate, so the subclass field can be bound
   * independently of the base one.
   */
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
    return new SelectAnnotatedUsersFragment_MembersInjector(currentUserInteractorProvider, getCurrentUserProvider);}

  @Override
  public void injectMembers(SelectAnnotatedUsersFragment instance) {
    // Base-class members are injected before the subclass field, matching Dagger's
    // superclass-first order.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectGetCurrentUser(instance, getCurrentUserProvider.get());
  }

  /**
   * The annotation names the target field. Because the static method assigns it directly, the
   * field must be visible to this package.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.media.upload.SelectAnnotatedUsersFragment.getCurrentUser")
  public static void injectGetCurrentUser(SelectAnnotatedUsersFragment instance,
      CurrentUserInteractor getCurrentUser) {
    instance.getCurrentUser = getCurrentUser;
  }
}
