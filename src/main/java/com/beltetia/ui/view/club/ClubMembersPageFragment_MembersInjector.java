/*
 * Injects ClubMembersPageFragment's fields. injectMembers first sets the current-user interactor
 * through the base fragment's injector, then sets the binder field. Each value is pulled from its
 * provider at every injection.
 */
package com.beltetia.ui.view.club;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ClubMembersPageFragment_MembersInjector implements MembersInjector<ClubMembersPageFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<ClubMembersPageBinder> binderProvider;

  public ClubMembersPageFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ClubMembersPageBinder> binderProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.binderProvider = binderProvider;
  }

  public static MembersInjector<ClubMembersPageFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ClubMembersPageBinder> binderProvider) {
    return new ClubMembersPageFragment_MembersInjector(currentUserInteractorProvider, binderProvider);
  }

  @Override
  public void injectMembers(ClubMembersPageFragment instance) {
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    // The binder comes from a provider whose factory builds a new ClubMembersPageBinder on each
    // get().
    injectBinder(instance, binderProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.club.ClubMembersPageFragment.binder")
  public static void injectBinder(ClubMembersPageFragment instance, ClubMembersPageBinder binder) {
    // Assigns the field directly, so binder must stay non-private and non-final for this class to
    // reach it.
    instance.binder = binder;
  }
}
