/*
 * Fills the injected fields of a ShortlistPageFragment in two steps: injectMembers sets the
 * inherited CurrentUserInteractor through BaseFragment_MembersInjector, then stores a
 * ShortlistPageBinder in the fragment's binder field. Each provider is queried only when
 * injectMembers runs, so the same injector can be reused for several fragment instances.
 */
package com.beltetia.ui.view.shortlist;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ShortlistPageFragment_MembersInjector implements MembersInjector<ShortlistPageFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<ShortlistPageBinder> binderProvider;

  public ShortlistPageFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ShortlistPageBinder> binderProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.binderProvider = binderProvider;
  }

  public static MembersInjector<ShortlistPageFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ShortlistPageBinder> binderProvider) {
    return new ShortlistPageFragment_MembersInjector(currentUserInteractorProvider, binderProvider);
  }

  @Override
  public void injectMembers(ShortlistPageFragment instance) {
    // The inherited field is handed to the base class's injector, keeping base-class wiring in one
    // place.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectBinder(instance, binderProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.shortlist.ShortlistPageFragment.binder")
  public static void injectBinder(ShortlistPageFragment instance, ShortlistPageBinder binder) {
    instance.binder = binder;
  }
}
