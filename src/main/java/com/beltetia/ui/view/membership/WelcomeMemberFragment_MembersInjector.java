/*
 * Sets the injected fields of a WelcomeMemberFragment. injectMembers first stores the current-user
 * interactor via the base fragment's injector, then the StaticData value via injectStaticData,
 * calling get() once on each provider per call.
 */
package com.beltetia.ui.view.membership;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.models.staticdata.StaticData;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WelcomeMemberFragment_MembersInjector implements MembersInjector<WelcomeMemberFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<StaticData> staticDataProvider;

  public WelcomeMemberFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<StaticData> staticDataProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.staticDataProvider = staticDataProvider;
  }

  public static MembersInjector<WelcomeMemberFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<StaticData> staticDataProvider) {
    return new WelcomeMemberFragment_MembersInjector(currentUserInteractorProvider, staticDataProvider);
  }

  @Override
  public void injectMembers(WelcomeMemberFragment instance) {
    // No null check is made; the provider results are stored as returned.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectStaticData(instance, staticDataProvider.get());
  }

  /**
   * Assigns the field directly, so staticData must not be private; the annotation names the exact
   * field and must follow any rename of it.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.membership.WelcomeMemberFragment.staticData")
  public static void injectStaticData(WelcomeMemberFragment instance, StaticData staticData) {
    instance.staticData = staticData;
  }
}
