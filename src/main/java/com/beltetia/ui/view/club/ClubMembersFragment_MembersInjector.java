/*
 * Injects ClubMembersFragment's fields. injectMembers first sets the current-user interactor
 * through the base fragment's injector, then sets the binder field. Both values come fresh from
 * the two providers held since construction.
 */
package com.beltetia.ui.view.club;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ClubMembersFragment_MembersInjector implements MembersInjector<ClubMembersFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<ClubMembersBinder> binderProvider;

  public ClubMembersFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ClubMembersBinder> binderProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.binderProvider = binderProvider;
  }

  public static MembersInjector<ClubMembersFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ClubMembersBinder> binderProvider) {
    return new ClubMembersFragment_MembersInjector(currentUserInteractorProvider, binderProvider);
  }

  @Override
  public void injectMembers(ClubMembersFragment instance) {
    // The inherited base-class field is filled first, then this class's own field.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectBinder(instance, binderProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.club.ClubMembersFragment.binder")
  public static void injectBinder(ClubMembersFragment instance, ClubMembersBinder binder) {
    // Assigns the field directly, so binder must stay non-private and non-final for this class to
    // reach it.
    instance.binder = binder;
  }
}
