/*
 * Assigns a SelectPrimaryPositionFragment's injected fields. create keeps one provider per
 * dependency, and each injectMembers call asks both providers for a value and writes the values
 * into the fragment.
 */
package com.beltetia.ui.view.onboarding.position;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.models.staticdata.StaticData;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectPrimaryPositionFragment_MembersInjector implements MembersInjector<SelectPrimaryPositionFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<StaticData> staticDataProvider;

  private SelectPrimaryPositionFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<StaticData> staticDataProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.staticDataProvider = staticDataProvider;
  }

  @Override
  public void injectMembers(SelectPrimaryPositionFragment instance) {
    // The current-user interactor is a field of the base fragment, so that class's injector sets
    // it, before this class's own field.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectStaticData(instance, staticDataProvider.get());
  }

  public static MembersInjector<SelectPrimaryPositionFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<StaticData> staticDataProvider) {
    return new SelectPrimaryPositionFragment_MembersInjector(currentUserInteractorProvider, staticDataProvider);
  }

  @InjectedFieldSignature("com.beltetia.ui.view.onboarding.position.SelectPrimaryPositionFragment.staticData")
  public static void injectStaticData(SelectPrimaryPositionFragment instance, StaticData staticData) {
    instance.staticData = staticData;
  }
}
