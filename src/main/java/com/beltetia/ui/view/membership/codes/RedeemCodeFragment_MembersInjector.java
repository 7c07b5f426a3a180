/*
 * Fills the injectable fields of a RedeemCodeFragment from two providers. create stores the
 * providers, and each injectMembers call pulls a value from each one and writes it into the
 * fragment. The current user interactor is written through the base fragment's injector, and the
 * Superwall config is written straight to the fragment's own field.
 */
package com.beltetia.ui.view.membership.codes;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.thirdparty.SuperwallConfig;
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
public final class RedeemCodeFragment_MembersInjector implements MembersInjector<RedeemCodeFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<SuperwallConfig> superwallConfigProvider;

  @Override
  public void injectMembers(RedeemCodeFragment instance) {
    // This field is set through BaseFragment_MembersInjector rather than here, so the base
    // fragment's own injection logic is reused. Both fields are written on every call, so
    // injecting twice replaces the earlier values.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectSuperwallConfig(instance, superwallConfigProvider.get());
  }

  private RedeemCodeFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<SuperwallConfig> superwallConfigProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.superwallConfigProvider = superwallConfigProvider;
  }

  public static MembersInjector<RedeemCodeFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<SuperwallConfig> superwallConfigProvider) {
    return new RedeemCodeFragment_MembersInjector(currentUserInteractorProvider, superwallConfigProvider);}

  // The string names the exact field this method fills.
  @InjectedFieldSignature("com.beltetia.ui.view.membership.codes.RedeemCodeFragment.superwallConfig")
  public static void injectSuperwallConfig(RedeemCodeFragment instance, SuperwallConfig superwallConfig) {
    instance.superwallConfig = superwallConfig;
  }
}
