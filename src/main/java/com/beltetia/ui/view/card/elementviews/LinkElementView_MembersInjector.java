/*
 * Dagger members injector that fills LinkElementView's partnerChannelsAPI field with a
 * PartnerChannelsInteractor. The create method wraps the provider, and injectMembers passes one
 * provider.get() result to the static setter.
 */
package com.beltetia.ui.view.card.elementviews;

import com.beltetia.domain.interactor.PartnerChannelsInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LinkElementView_MembersInjector implements MembersInjector<LinkElementView> {
  private final Provider<PartnerChannelsInteractor> partnerChannelsAPIProvider;

  public LinkElementView_MembersInjector(
      Provider<PartnerChannelsInteractor> partnerChannelsAPIProvider) {
    this.partnerChannelsAPIProvider = partnerChannelsAPIProvider;
  }

  public static MembersInjector<LinkElementView> create(
      Provider<PartnerChannelsInteractor> partnerChannelsAPIProvider) {
    return new LinkElementView_MembersInjector(partnerChannelsAPIProvider);
  }

  @Override
  public void injectMembers(LinkElementView instance) {
    // Each call draws from the provider again, so repeated injection may assign a different
    // instance, depending on the provider's scope.
    injectPartnerChannelsAPI(instance, partnerChannelsAPIProvider.get());
  }

  /**
   * The setter writes the field directly, so partnerChannelsAPI must stay reachable from this
   * package; the annotation records that field's exact name.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.card.elementviews.LinkElementView.partnerChannelsAPI")
  public static void injectPartnerChannelsAPI(LinkElementView instance,
      PartnerChannelsInteractor partnerChannelsAPI) {
    instance.partnerChannelsAPI = partnerChannelsAPI;
  }
}
