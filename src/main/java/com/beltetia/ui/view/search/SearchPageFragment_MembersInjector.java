/*
 * Fills the three injected fields of a SearchPageFragment: the inherited current-user interactor,
 * the SearchPageBinder and the InviteController. The three providers are fixed at construction.
 * Each injectMembers call takes one value from each, in the order interactor, binder, controller,
 * and hands them to static setters that callers may also invoke on their own.
 */
package com.beltetia.ui.view.search;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchPageFragment_MembersInjector implements MembersInjector<SearchPageFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<SearchPageBinder> binderProvider;

  private final Provider<InviteController> inviteControllerProvider;

  public SearchPageFragment_MembersInjector(
          Provider<CurrentUserInteractor> currentUserInteractorProvider,
          Provider<SearchPageBinder> binderProvider,
          Provider<InviteController> inviteControllerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.binderProvider = binderProvider;
    this.inviteControllerProvider = inviteControllerProvider;
  }

  public static MembersInjector<SearchPageFragment> create(
          Provider<CurrentUserInteractor> currentUserInteractorProvider,
          Provider<SearchPageBinder> binderProvider,
          Provider<InviteController> inviteControllerProvider) {
    return new SearchPageFragment_MembersInjector(currentUserInteractorProvider, binderProvider, inviteControllerProvider);
  }

  @Override
  public void injectMembers(SearchPageFragment instance) {
    // The inherited field is set through the base-fragment injector before the fragment's own
    // fields, so the superclass part is filled first.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    // A binder is requested from the provider on every injection, so injecting the same fragment
    // again overwrites the binder it held with whatever the provider returns now.
    injectBinder(instance, binderProvider.get());
    injectInviteController(instance, inviteControllerProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.search.SearchPageFragment.binder")
  public static void injectBinder(SearchPageFragment instance, SearchPageBinder binder) {
    // Plain field assignment without a null check, and the field must not be private for this
    // write from the same package to compile.
    instance.binder = binder;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.search.SearchPageFragment.inviteController")
  public static void injectInviteController(SearchPageFragment instance,
                                            InviteController inviteController) {
    // Same rule as the binder setter: a direct write with no check, so a null controller is stored
    // as is.
    instance.inviteController = inviteController;
  }
}
