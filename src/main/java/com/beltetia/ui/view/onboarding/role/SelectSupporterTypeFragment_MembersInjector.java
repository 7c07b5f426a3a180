/*
 * Fills the injected fields of a SelectSupporterTypeFragment from three providers. injectMembers
 * first sets the base-fragment field through BaseFragment_MembersInjector, then sets staticData
 * and currentUser through the static helpers below. It pulls one value from each provider on every
 * call.
 */
package com.beltetia.ui.view.onboarding.role;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.models.staticdata.StaticData;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectSupporterTypeFragment_MembersInjector implements MembersInjector<SelectSupporterTypeFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<StaticData> staticDataProvider;

  /**
   * Separate provider for the currentUser field, even though it supplies the same type as
   * currentUserInteractorProvider; the two fields are filled by independent get() calls.
   */
  private final Provider<CurrentUserInteractor> currentUserProvider;

  public SelectSupporterTypeFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<StaticData> staticDataProvider, Provider<CurrentUserInteractor> currentUserProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.staticDataProvider = staticDataProvider;
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<SelectSupporterTypeFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<StaticData> staticDataProvider, Provider<CurrentUserInteractor> currentUserProvider) {
    return new SelectSupporterTypeFragment_MembersInjector(currentUserInteractorProvider, staticDataProvider, currentUserProvider);
  }

  @Override
  public void injectMembers(SelectSupporterTypeFragment instance) {
    // The base-class field is set before the subclass's own fields, matching the order of the
    // constructor's providers.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectStaticData(instance, staticDataProvider.get());
    injectCurrentUser(instance, currentUserProvider.get());
  }

  /**
   * The annotation names the field this helper writes; the helpers are public and static so a
   * component can call them without an injector instance.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.onboarding.role.SelectSupporterTypeFragment.staticData")
  public static void injectStaticData(SelectSupporterTypeFragment instance, StaticData staticData) {
    instance.staticData = staticData;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.onboarding.role.SelectSupporterTypeFragment.currentUser")
  public static void injectCurrentUser(SelectSupporterTypeFragment instance,
      CurrentUserInteractor currentUser) {
    instance.currentUser = currentUser;
  }
}
