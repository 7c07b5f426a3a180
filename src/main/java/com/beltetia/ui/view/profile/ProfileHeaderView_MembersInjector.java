/*
 * Fills ProfileHeaderView's currentUserInteractor and navigator fields from two providers. create
 * stores the providers, and injectMembers pulls one value from each and assigns it through the
 * static setters. Those setters can also be called on their own.
 */
package com.beltetia.ui.view.profile;

import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProfileHeaderView_MembersInjector implements MembersInjector<ProfileHeaderView> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<ProfileHeaderView.Navigator> navigatorProvider;

  private ProfileHeaderView_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ProfileHeaderView.Navigator> navigatorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ProfileHeaderView> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ProfileHeaderView.Navigator> navigatorProvider) {
    return new ProfileHeaderView_MembersInjector(currentUserInteractorProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ProfileHeaderView instance) {
    // Values are fetched when injection runs, not when the injector is created, so each provider
    // is asked exactly once per injected view.
    injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.profile.ProfileHeaderView.currentUserInteractor")
  public static void injectCurrentUserInteractor(ProfileHeaderView instance,
      CurrentUserInteractor currentUserInteractor) {
    // A direct field write like this needs the field to be visible from this package, so it cannot
    // be private.
    instance.currentUserInteractor = currentUserInteractor;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.profile.ProfileHeaderView.navigator")
  public static void injectNavigator(ProfileHeaderView instance, ProfileHeaderView.Navigator navigator) {
    instance.navigator = navigator;
  }
}
