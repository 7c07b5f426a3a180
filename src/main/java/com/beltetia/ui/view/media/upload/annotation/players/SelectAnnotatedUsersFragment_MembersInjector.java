/*
 * Fills the injected fields of a SelectAnnotatedUsersFragment from two CurrentUserInteractor
 * providers. injectMembers first sets the inherited currentUserInteractor through
 * BaseFragment_MembersInjector, then sets the fragment's own getCurrentUser field through
 * injectGetCurrentUser.
 */
package com.beltetia.ui.view.media.upload.annotation.players;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectAnnotatedUsersFragment_MembersInjector implements MembersInjector<SelectAnnotatedUsersFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  // A separate provider for the same type, so the two fields can receive different instances if
  // the providers are scoped differently.
  private final Provider<CurrentUserInteractor> getCurrentUserProvider;

  private SelectAnnotatedUsersFragment_MembersInjector(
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
    // The inherited field is set before the fragment's own field, following the class hierarchy
    // from base to subclass.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectGetCurrentUser(instance, getCurrentUserProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.media.upload.annotation.players.SelectAnnotatedUsersFragment.getCurrentUser")
  public static void injectGetCurrentUser(SelectAnnotatedUsersFragment instance,
      CurrentUserInteractor getCurrentUser) {
    // A direct field write, so getCurrentUser must be visible from this package and cannot be
    // private.
    instance.getCurrentUser = getCurrentUser;
  }
}
