/*
 * Fills an EditBioFragment's injected fields from three providers kept since construction.
 * injectMembers sets the inherited CurrentUserInteractor through the BaseFragment injector, then
 * StaticData, then the BioNavigator.
 */
package com.beltetia.ui.view.bio.edit;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.models.staticdata.StaticData;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EditBioFragment_MembersInjector implements MembersInjector<EditBioFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<StaticData> staticDataProvider;

  private final Provider<BioNavigator> navigatorProvider;

  public EditBioFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<StaticData> staticDataProvider, Provider<BioNavigator> navigatorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.staticDataProvider = staticDataProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<EditBioFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<StaticData> staticDataProvider, Provider<BioNavigator> navigatorProvider) {
    return new EditBioFragment_MembersInjector(currentUserInteractorProvider, staticDataProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(EditBioFragment instance) {
    // The base-class field goes first, then the subclass's fields. Each provider's get is called
    // once per injectMembers call.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    // StaticData is set before the navigator. Both are plain field writes, and neither value is
    // used to obtain the other.
    injectStaticData(instance, staticDataProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static helpers like this let other injectors set a single field without a full members
   * injector, as BaseFragment_MembersInjector is used above.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.bio.edit.EditBioFragment.navigator")
  public static void injectNavigator(EditBioFragment instance, BioNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.bio.edit.EditBioFragment.staticData")
  public static void injectStaticData(EditBioFragment instance, StaticData staticData) {
    // The staticData field must be non-private and reachable from this package for this write to
    // compile.
    instance.staticData = staticData;
  }
}
