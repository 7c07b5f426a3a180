/*
 * Dagger members injector that sets BioPhoneView's phoneDataInteractor field from a provider.
 * create() wraps the provider, and injectMembers() fetches one value per call and passes it to the
 * static setter, which other generated code may also call.
 */
package com.beltetia.ui.view.bio.edit;

import com.beltetia.domain.interactor.PhoneDataInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BioPhoneView_MembersInjector implements MembersInjector<BioPhoneView> {
  private final Provider<PhoneDataInteractor> phoneDataInteractorProvider;

  private BioPhoneView_MembersInjector(
      Provider<PhoneDataInteractor> phoneDataInteractorProvider) {
    this.phoneDataInteractorProvider = phoneDataInteractorProvider;
  }

  @Override
  public void injectMembers(BioPhoneView instance) {
    // The value comes from the provider at injection time, so the injector itself holds no
    // interactor.
    injectPhoneDataInteractor(instance, phoneDataInteractorProvider.get());
  }

  public static MembersInjector<BioPhoneView> create(
      Provider<PhoneDataInteractor> phoneDataInteractorProvider) {
    return new BioPhoneView_MembersInjector(phoneDataInteractorProvider);
  }

  /**
   * The annotation records the fully qualified field this setter assigns.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.bio.edit.BioPhoneView.phoneDataInteractor")
  public static void injectPhoneDataInteractor(BioPhoneView instance,
      PhoneDataInteractor phoneDataInteractor) {
    instance.phoneDataInteractor = phoneDataInteractor;
  }
}
