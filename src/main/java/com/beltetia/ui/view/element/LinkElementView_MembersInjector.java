/*
 * Fills LinkElementView's partnerChannelsAPI field with a PartnerChannelsInteractor; create stores
 * the provider, and injectMembers fetches an instance from it and assigns it through the static
 * setter.
 */
package com.beltetia.ui.view.element;

import com.beltetia.domain.interactor.PartnerChannelsInteractor;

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
public final class LinkElementView_MembersInjector implements MembersInjector<LinkElementView> {
  private final Provider<PartnerChannelsInteractor> partnerChannelsAPIProvider;

  private LinkElementView_MembersInjector(
      Provider<PartnerChannelsInteractor> partnerChannelsAPIProvider) {
    this.partnerChannelsAPIProvider = partnerChannelsAPIProvider;
  }

  public static MembersInjector<LinkElementView> create(
      Provider<PartnerChannelsInteractor> partnerChannelsAPIProvider) {
    return new LinkElementView_MembersInjector(partnerChannelsAPIProvider);
  }

  @Override
  public void injectMembers(LinkElementView instance) {
    // A fresh get on each call; whether instances are shared is decided by the provider's binding.
    injectPartnerChannelsAPI(instance, partnerChannelsAPIProvider.get());
  }

  // Assigns the field directly, so partnerChannelsAPI must remain accessible from this package and
  // not final.
  @InjectedFieldSignature("com.beltetia.ui.view.element.LinkElementView.partnerChannelsAPI")
  public static void injectPartnerChannelsAPI(LinkElementView instance,
      PartnerChannelsInteractor partnerChannelsAPI) {
    instance.partnerChannelsAPI = partnerChannelsAPI;
  }
}
