/*
 * Builds MembershipShieldViewModel instances. create stores a provider of MeInteractor, and each
 * get call takes an interactor from it and passes it to newInstance, which calls the view model
 * constructor.
 */
package com.beltetia.ui.view.membership.shield;

import com.beltetia.domain.interactor.MeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MembershipShieldViewModel_Factory implements Factory<MembershipShieldViewModel> {
  // Despite the name meAPIImplProvider, this field holds a provider of MeInteractor, and that
  // value is what reaches the constructor.
  private final Provider<MeInteractor> meAPIImplProvider;

  @Override
  public MembershipShieldViewModel get() {
    return newInstance(meAPIImplProvider.get());
  }

  private MembershipShieldViewModel_Factory(Provider<MeInteractor> meAPIImplProvider) {
    this.meAPIImplProvider = meAPIImplProvider;
  }

  public static MembershipShieldViewModel_Factory create(
      Provider<MeInteractor> meAPIImplProvider) {
    return new MembershipShieldViewModel_Factory(meAPIImplProvider);
  }

  // A static path that needs no factory instance, for callers that already hold a MeInteractor.
  public static MembershipShieldViewModel newInstance(MeInteractor meInteractor) {
    return new MembershipShieldViewModel(meInteractor);
  }
}
