/*
 * Fills a ClubTeamsPageFragment's injectable fields from two providers: the current-user
 * interactor through the base fragment's injector, then the page binder by direct assignment. The
 * constructor and create only store the providers, and no value is fetched until injectMembers
 * runs.
 */
package com.beltetia.ui.view.club;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ClubTeamsPageFragment_MembersInjector implements MembersInjector<ClubTeamsPageFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<ClubTeamsPageBinder> binderProvider;

  public ClubTeamsPageFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ClubTeamsPageBinder> binderProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.binderProvider = binderProvider;
  }

  @Override
  public void injectMembers(ClubTeamsPageFragment instance) {
    // The base-class field is set before the fragment's own field, and each injectMembers call
    // asks both providers again, so whether objects are shared depends on the provider's scope.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectBinder(instance, binderProvider.get());
  }

  public static MembersInjector<ClubTeamsPageFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ClubTeamsPageBinder> binderProvider) {
    return new ClubTeamsPageFragment_MembersInjector(currentUserInteractorProvider, binderProvider);
  }

  @InjectedFieldSignature("com.beltetia.ui.view.club.ClubTeamsPageFragment.binder")
  public static void injectBinder(ClubTeamsPageFragment instance, ClubTeamsPageBinder binder) {
    // Writing the field directly means binder must not be private in ClubTeamsPageFragment, which
    // shares this package.
    instance.binder = binder;
  }
}
