/*
 * Fills a MatchInputV2Fragment's injected fields from two providers. injectMembers first sets the
 * currentUserInteractor field inherited from the base fragment through
 * BaseFragment_MembersInjector. It then sets the fragment's own externalNavigator, reading each
 * provider once per call. Because the field is assigned directly from this class,
 * externalNavigator cannot be private.
 */
package com.beltetia.ui.view.match.inputv2;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MatchInputV2Fragment_MembersInjector implements MembersInjector<MatchInputV2Fragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<MatchInputV2Fragment.Navigator> externalNavigatorProvider;

  private MatchInputV2Fragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MatchInputV2Fragment.Navigator> externalNavigatorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.externalNavigatorProvider = externalNavigatorProvider;
  }

  public static MembersInjector<MatchInputV2Fragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MatchInputV2Fragment.Navigator> externalNavigatorProvider) {
    return new MatchInputV2Fragment_MembersInjector(currentUserInteractorProvider, externalNavigatorProvider);
  }

  @Override
  public void injectMembers(MatchInputV2Fragment instance) {
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectExternalNavigator(instance, externalNavigatorProvider.get());
  }

  // Static, so an injector for a subclass can set this field the same way injectMembers sets the
  // base-class field. The annotation records which field the method writes.
  @InjectedFieldSignature("com.beltetia.ui.view.match.inputv2.MatchInputV2Fragment.externalNavigator")
  public static void injectExternalNavigator(MatchInputV2Fragment instance,
      MatchInputV2Fragment.Navigator externalNavigator) {
    instance.externalNavigator = externalNavigator;
  }
}
