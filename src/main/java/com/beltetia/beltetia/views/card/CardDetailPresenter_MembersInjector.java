/*
 * Supplies the feedAPI field of a CardDetailPresenter. The provider is kept from construction, and
 * each injectMembers call takes one FeedAPIImpl from it and hands it to injectFeedAPI, which
 * assigns the field directly. Callers that already hold an instance can call injectFeedAPI without
 * a provider.
 */
package com.beltetia.beltetia.views.card;

import com.beltetia.beltetia.networking.services.implementations.FeedAPIImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardDetailPresenter_MembersInjector implements MembersInjector<CardDetailPresenter> {
  private final Provider<FeedAPIImpl> feedAPIProvider;

  public CardDetailPresenter_MembersInjector(Provider<FeedAPIImpl> feedAPIProvider) {
    this.feedAPIProvider = feedAPIProvider;
  }

  public static MembersInjector<CardDetailPresenter> create(Provider<FeedAPIImpl> feedAPIProvider) {
    return new CardDetailPresenter_MembersInjector(feedAPIProvider);
  }

  @Override
  public void injectMembers(CardDetailPresenter instance) {
    // get() runs on every call, so whether presenters share one instance depends on the provider.
    injectFeedAPI(instance, feedAPIProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.card.CardDetailPresenter.feedAPI")
  public static void injectFeedAPI(CardDetailPresenter instance, FeedAPIImpl feedAPI) {
    instance.feedAPI = feedAPI;
  }
}
