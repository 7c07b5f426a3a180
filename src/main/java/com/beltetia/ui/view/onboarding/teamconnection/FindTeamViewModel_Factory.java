/*
 * Builds FindTeamViewModel for the dependency graph from five providers: club, team, current user,
 * Intercom messages and saved-state handle. create captures the providers once. Every get call
 * draws a fresh value from each provider and hands the values to newInstance, which invokes the
 * constructor. Sharing between instances therefore follows each provider's own scoping, not this
 * factory.
 */
package com.beltetia.ui.view.onboarding.teamconnection;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.ClubInteractor;
import com.beltetia.domain.interactor.TeamInteractor;
import com.beltetia.ui.util.controllers.IntercomMessages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindTeamViewModel_Factory implements Factory<FindTeamViewModel> {
  private final Provider<ClubInteractor> clubInteractorProvider;

  private final Provider<TeamInteractor> teamInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<IntercomMessages> intercomMessagesProvider;

  /**
   * Last constructor argument; Hilt fills it from the view model's own component.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private; create is the only way to obtain a factory.
   */
  private FindTeamViewModel_Factory(Provider<ClubInteractor> clubInteractorProvider,
      Provider<TeamInteractor> teamInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<IntercomMessages> intercomMessagesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.clubInteractorProvider = clubInteractorProvider;
    this.teamInteractorProvider = teamInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.intercomMessagesProvider = intercomMessagesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FindTeamViewModel get() {
    // Values are fetched in constructor parameter order, left to right, so a provider that throws
    // stops the build before later providers are asked.
    return newInstance(clubInteractorProvider.get(), teamInteractorProvider.get(), currentUserInteractorProvider.get(), intercomMessagesProvider.get(), savedStateHandleProvider.get());
  }

  public static FindTeamViewModel_Factory create(Provider<ClubInteractor> clubInteractorProvider,
      Provider<TeamInteractor> teamInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<IntercomMessages> intercomMessagesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FindTeamViewModel_Factory(clubInteractorProvider, teamInteractorProvider, currentUserInteractorProvider, intercomMessagesProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction path for callers that already have all five dependencies, bypassing
   * providers.
   */
  public static FindTeamViewModel newInstance(ClubInteractor clubInteractor,
      TeamInteractor teamInteractor, CurrentUserInteractor currentUserInteractor,
      IntercomMessages intercomMessages, SavedStateHandle savedStateHandle) {
    // Each call returns a new view model; this factory keeps no instance.
    return new FindTeamViewModel(clubInteractor, teamInteractor, currentUserInteractor, intercomMessages, savedStateHandle);
  }
}
