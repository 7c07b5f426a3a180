/*
 * Fills the injectable fields of a SupporterEmptyStateMainNavigationFragment. injectMembers takes
 * one value from each stored provider. It hands the CurrentUserInteractor to
 * BaseFragment_MembersInjector for the base-class field and writes the MatchesNavigator into the
 * fragment's homeNavigator field.
 */
package com.beltetia.ui.view.profile;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;
import com.beltetia.ui.view.matches.MatchesNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SupporterEmptyStateMainNavigationFragment_MembersInjector implements MembersInjector<SupporterEmptyStateMainNavigationFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  /**
   * Typed as MatchesNavigator even though it is named homeNavigatorProvider, so the binding for
   * MatchesNavigator decides what the fragment receives.
   */
  private final Provider<MatchesNavigator> homeNavigatorProvider;

  public SupporterEmptyStateMainNavigationFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MatchesNavigator> homeNavigatorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
  }

  public static MembersInjector<SupporterEmptyStateMainNavigationFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MatchesNavigator> homeNavigatorProvider) {
    return new SupporterEmptyStateMainNavigationFragment_MembersInjector(currentUserInteractorProvider, homeNavigatorProvider);
  }

  @Override
  public void injectMembers(SupporterEmptyStateMainNavigationFragment instance) {
    // The base-class field is set through the base fragment's injector helper, which keeps that
    // field's wiring in one place for every fragment that extends the base.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    // Runs after the base-class write. The two setters do not depend on each other.
    injectHomeNavigator(instance, homeNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.profile.SupporterEmptyStateMainNavigationFragment.homeNavigator")
  public static void injectHomeNavigator(SupporterEmptyStateMainNavigationFragment instance,
      MatchesNavigator homeNavigator) {
    // Assigns the field directly, so homeNavigator must stay non-private and visible within this
    // package.
    instance.homeNavigator = homeNavigator;
  }
}
