/*
 * Fills the injected fields of a ShowPlaylistFragment from two providers: the current-user
 * interactor through BaseFragment's injector and the binder straight into the fragment's binder
 * field. injectMembers reads each provider at the moment of injection, not when this injector is
 * built, so the values come from whatever the providers return then.
 */
package com.beltetia.ui.view.media.show;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ShowPlaylistFragment_MembersInjector implements MembersInjector<ShowPlaylistFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<ShowPlaylistBinder> binderProvider;

  public ShowPlaylistFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ShowPlaylistBinder> binderProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.binderProvider = binderProvider;
  }

  public static MembersInjector<ShowPlaylistFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ShowPlaylistBinder> binderProvider) {
    return new ShowPlaylistFragment_MembersInjector(currentUserInteractorProvider, binderProvider);
  }

  @Override
  public void injectMembers(ShowPlaylistFragment instance) {
    // The base class field is set before the subclass field, and each provider is read exactly
    // once per injection.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectBinder(instance, binderProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.media.show.ShowPlaylistFragment.binder")
  public static void injectBinder(ShowPlaylistFragment instance, ShowPlaylistBinder binder) {
    instance.binder = binder;
  }
}
