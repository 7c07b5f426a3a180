/*
 * Dagger members injector that fills the two injected fields of a BioNestedPickerActivity from
 * providers. create wraps the two providers, and injectMembers asks each provider for a value at
 * injection time and assigns it: first the inherited current-user interactor through the base
 * activity's injector, then the flow controller through this class's own static setter.
 */
package com.beltetia.beltetia.views.profile.fullview.bio.edit.nestedpicker;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BioNestedPickerActivity_MembersInjector implements MembersInjector<BioNestedPickerActivity> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<BioNestedPickerFlowController> bioNestedPickerFlowControllerProvider;

  public BioNestedPickerActivity_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<BioNestedPickerFlowController> bioNestedPickerFlowControllerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.bioNestedPickerFlowControllerProvider = bioNestedPickerFlowControllerProvider;
  }

  public static MembersInjector<BioNestedPickerActivity> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<BioNestedPickerFlowController> bioNestedPickerFlowControllerProvider) {
    return new BioNestedPickerActivity_MembersInjector(currentUserInteractorProvider, bioNestedPickerFlowControllerProvider);
  }

  @Override
  public void injectMembers(BioNestedPickerActivity instance) {
    // The current-user interactor field belongs to the base activity, so its setter comes from
    // BaseActivity_MembersInjector and not from this class.
    BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectBioNestedPickerFlowController(instance, bioNestedPickerFlowControllerProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.profile.fullview.bio.edit.nestedpicker.BioNestedPickerActivity.bioNestedPickerFlowController")
  public static void injectBioNestedPickerFlowController(BioNestedPickerActivity instance,
      BioNestedPickerFlowController bioNestedPickerFlowController) {
    // Writes the field directly, so it must stay non-private and keep the name given in the
    // signature annotation above.
    instance.bioNestedPickerFlowController = bioNestedPickerFlowController;
  }
}
