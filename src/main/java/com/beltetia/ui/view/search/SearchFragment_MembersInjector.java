/*
 * Fills the injected fields of a SearchFragment from two providers kept for the injector's
 * lifetime. Each injectMembers call takes one current-user interactor and one Bootstrap and writes
 * them in that order. The first goes through the base-fragment injector and the second through the
 * static injectBootstrap, which callers can also use alone when they already hold a Bootstrap.
 */
package com.beltetia.ui.view.search;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.models.Bootstrap;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  public SearchFragment_MembersInjector(
          Provider<CurrentUserInteractor> currentUserInteractorProvider,
          Provider<Bootstrap> bootstrapProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.bootstrapProvider = bootstrapProvider;
  }

  public static MembersInjector<SearchFragment> create(
          Provider<CurrentUserInteractor> currentUserInteractorProvider,
          Provider<Bootstrap> bootstrapProvider) {
    return new SearchFragment_MembersInjector(currentUserInteractorProvider, bootstrapProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The inherited field is set before the subclass field. Each injectMembers call invokes get()
    // again on both providers.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectBootstrap(instance, bootstrapProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.search.SearchFragment.bootstrap")
  public static void injectBootstrap(SearchFragment instance, Bootstrap bootstrap) {
    // Writes the field directly with no null check, so the field must be visible to this package.
    instance.bootstrap = bootstrap;
  }
}
