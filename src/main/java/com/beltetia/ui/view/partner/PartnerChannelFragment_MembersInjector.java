/*
 * Fills PartnerChannelFragment's injected fields from two Dagger providers. The current-user
 * interactor goes in through the BaseFragment helper and staticData through the static
 * injectStaticData. Both providers are queried again on every injectMembers call, so a repeated
 * injection may write different objects.
 */
package com.beltetia.ui.view.partner;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.models.staticdata.StaticData;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PartnerChannelFragment_MembersInjector implements MembersInjector<PartnerChannelFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<StaticData> staticDataProvider;

  public PartnerChannelFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<StaticData> staticDataProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.staticDataProvider = staticDataProvider;
  }

  public static MembersInjector<PartnerChannelFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<StaticData> staticDataProvider) {
    return new PartnerChannelFragment_MembersInjector(currentUserInteractorProvider, staticDataProvider);
  }

  @Override
  public void injectMembers(PartnerChannelFragment instance) {
    // The base-class field is set before the fragment's own staticData field.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectStaticData(instance, staticDataProvider.get());
  }

  /**
   * The field is written directly from another class, so staticData cannot be private in
   * PartnerChannelFragment; the annotation names the field this setter targets.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.partner.PartnerChannelFragment.staticData")
  public static void injectStaticData(PartnerChannelFragment instance, StaticData staticData) {
    instance.staticData = staticData;
  }
}
