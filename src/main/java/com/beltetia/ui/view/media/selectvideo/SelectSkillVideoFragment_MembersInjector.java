/*
 * Fills a SelectSkillVideoFragment's injected fields from two Dagger providers: injectMembers
 * takes one value from each, sends the current-user interactor through
 * BaseFragment_MembersInjector and assigns the static data itself.
 */
package com.beltetia.ui.view.media.selectvideo;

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
public final class SelectSkillVideoFragment_MembersInjector implements MembersInjector<SelectSkillVideoFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  // Source of StaticData; whether repeated injections share one instance depends on the provider's
  // scope.
  private final Provider<StaticData> staticDataProvider;

  private SelectSkillVideoFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<StaticData> staticDataProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.staticDataProvider = staticDataProvider;
  }

  // Stores the providers without calling them; values are requested on every injectMembers call.
  public static MembersInjector<SelectSkillVideoFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<StaticData> staticDataProvider) {
    return new SelectSkillVideoFragment_MembersInjector(currentUserInteractorProvider, staticDataProvider);
  }

  @Override
  public void injectMembers(SelectSkillVideoFragment instance) {
    // The inherited field is set by the base fragment's injector, ahead of the subclass field.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectStaticData(instance, staticDataProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.media.selectvideo.SelectSkillVideoFragment.staticData")
  public static void injectStaticData(SelectSkillVideoFragment instance, StaticData staticData) {
    // Direct assignment, so staticData needs package visibility and must keep the name recorded in
    // the annotation above.
    instance.staticData = staticData;
  }
}
