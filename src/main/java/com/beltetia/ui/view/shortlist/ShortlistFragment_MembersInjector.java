/*
 * Fills the injected fields of a ShortlistFragment. injectMembers first sets the inherited
 * CurrentUserInteractor through BaseFragment_MembersInjector, then sets the fragment's own binder
 * field via injectBinder. Both providers are asked for values only when injectMembers runs, not
 * when the injector is built, so one injector can fill many fragments.
 */
package com.beltetia.ui.view.shortlist;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ShortlistFragment_MembersInjector implements MembersInjector<ShortlistFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<ShortlistBinder> binderProvider;

  public ShortlistFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ShortlistBinder> binderProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.binderProvider = binderProvider;
  }

  public static MembersInjector<ShortlistFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ShortlistBinder> binderProvider) {
    return new ShortlistFragment_MembersInjector(currentUserInteractorProvider, binderProvider);
  }

  @Override
  public void injectMembers(ShortlistFragment instance) {
    // The inherited field is set by the base class's injector rather than here, so this class only
    // sets binder directly.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectBinder(instance, binderProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.shortlist.ShortlistFragment.binder")
  public static void injectBinder(ShortlistFragment instance, ShortlistBinder binder) {
    instance.binder = binder;
  }
}
