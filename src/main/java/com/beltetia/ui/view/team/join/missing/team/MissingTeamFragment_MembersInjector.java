/*
 * Fills the injected members of a MissingTeamFragment from two providers. The current-user
 * interactor is set through the BaseFragment injector, because that field belongs to the base
 * class. The staticData field is assigned directly by the static injectStaticData method, which
 * writes the field itself, so the field must be visible within this package.
 */
package com.beltetia.ui.view.team.join.missing.team;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MissingTeamFragment_MembersInjector implements MembersInjector<MissingTeamFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<StaticData> staticDataProvider;

  private MissingTeamFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<StaticData> staticDataProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.staticDataProvider = staticDataProvider;
  }

  public static MembersInjector<MissingTeamFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<StaticData> staticDataProvider) {
    return new MissingTeamFragment_MembersInjector(currentUserInteractorProvider, staticDataProvider);
  }

  @Override
  public void injectMembers(MissingTeamFragment instance) {
    // The base-class field is set first and then the fragment's own field. Both providers are
    // queried again on every injectMembers call.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectStaticData(instance, staticDataProvider.get());
  }

  // Static, so a component can set this single field on an existing fragment without building the
  // whole injector.
  @InjectedFieldSignature("com.beltetia.ui.view.team.join.missing.team.MissingTeamFragment.staticData")
  public static void injectStaticData(MissingTeamFragment instance, StaticData staticData) {
    instance.staticData = staticData;
  }
}
