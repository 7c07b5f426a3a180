/*
 * Builds MissingClubViewModel instances for Dagger. The three providers are stored once at
 * creation. Each get() call pulls a value from every provider in constructor order and passes them
 * to newInstance. The static create method wraps providers in a factory, while newInstance lets a
 * component construct the view model directly from values it already holds.
 */
package com.beltetia.ui.view.team.join.missing.club;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.interactor.ClubInteractor;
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
public final class MissingClubViewModel_Factory implements Factory<MissingClubViewModel> {
  private final Provider<IntercomMessages> intercomMessagesProvider;

  private final Provider<ClubInteractor> clubInteractorProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  private MissingClubViewModel_Factory(Provider<IntercomMessages> intercomMessagesProvider,
      Provider<ClubInteractor> clubInteractorProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    this.intercomMessagesProvider = intercomMessagesProvider;
    this.clubInteractorProvider = clubInteractorProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public MissingClubViewModel get() {
    // Providers are queried on every call, so whether the IntercomMessages, ClubInteractor or
    // SavedStateHandle is shared between view models depends on each provider's scope, not on this
    // factory.
    return newInstance(intercomMessagesProvider.get(), clubInteractorProvider.get(), stateHandleProvider.get());
  }

  public static MissingClubViewModel_Factory create(
      Provider<IntercomMessages> intercomMessagesProvider,
      Provider<ClubInteractor> clubInteractorProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    return new MissingClubViewModel_Factory(intercomMessagesProvider, clubInteractorProvider, stateHandleProvider);
  }

  // Argument order must match the MissingClubViewModel constructor.
  public static MissingClubViewModel newInstance(IntercomMessages intercomMessages,
      ClubInteractor clubInteractor, SavedStateHandle stateHandle) {
    return new MissingClubViewModel(intercomMessages, clubInteractor, stateHandle);
  }
}
