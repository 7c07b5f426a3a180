/*
 * Fills a BioOverviewFragment's injected fields from two providers kept since construction.
 * injectMembers takes a CurrentUserInteractor and passes it to the BaseFragment injector for the
 * inherited field, then sets a Navigator on the fragment's own navigator field.
 */
package com.beltetia.ui.view.bio;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BioOverviewFragment_MembersInjector implements MembersInjector<BioOverviewFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<BioOverviewFragment.Navigator> navigatorProvider;

  public BioOverviewFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<BioOverviewFragment.Navigator> navigatorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BioOverviewFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<BioOverviewFragment.Navigator> navigatorProvider) {
    return new BioOverviewFragment_MembersInjector(currentUserInteractorProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(BioOverviewFragment instance) {
    // The base-class field is set first, then the subclass's own field. Each provider's get is
    // called again on every injectMembers call, so any sharing of instances depends on the
    // providers.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.bio.BioOverviewFragment.navigator")
  public static void injectNavigator(BioOverviewFragment instance,
      BioOverviewFragment.Navigator navigator) {
    // This is a direct field write, so navigator cannot be private and must be reachable from this
    // package.
    instance.navigator = navigator;
  }
}
