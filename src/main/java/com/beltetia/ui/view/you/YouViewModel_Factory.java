/*
 * Builds YouViewModel instances. create stores one provider per constructor argument. Every get
 * call draws a value from each of the three providers in constructor order and passes them to
 * newInstance, which calls the constructor. No other state is kept, so one factory can serve
 * repeated requests.
 */
package com.beltetia.ui.view.you;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MeInteractor;
import com.beltetia.ui.util.controllers.IntercomMessages;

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
public final class YouViewModel_Factory implements Factory<YouViewModel> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  // Supplies the Intercom messages dependency, which goes in as the second constructor argument,
  // between the current-user and me interactors.
  private final Provider<IntercomMessages> intercomMessagesProvider;

  private final Provider<MeInteractor> meInteractorProvider;

  private YouViewModel_Factory(Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<IntercomMessages> intercomMessagesProvider,
      Provider<MeInteractor> meInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.intercomMessagesProvider = intercomMessagesProvider;
    this.meInteractorProvider = meInteractorProvider;
  }

  @Override
  public YouViewModel get() {
    // The three get calls are evaluated left to right, so the providers are queried in this order:
    // current user, then Intercom messages, then me.
    return newInstance(currentUserInteractorProvider.get(), intercomMessagesProvider.get(), meInteractorProvider.get());
  }

  public static YouViewModel_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<IntercomMessages> intercomMessagesProvider,
      Provider<MeInteractor> meInteractorProvider) {
    return new YouViewModel_Factory(currentUserInteractorProvider, intercomMessagesProvider, meInteractorProvider);
  }

  // Builds the view model directly from ready values; get funnels through here, so any change to
  // the constructor's parameters must be mirrored in both places.
  public static YouViewModel newInstance(CurrentUserInteractor currentUserInteractor,
      IntercomMessages intercomMessages, MeInteractor meInteractor) {
    return new YouViewModel(currentUserInteractor, intercomMessages, meInteractor);
  }
}
