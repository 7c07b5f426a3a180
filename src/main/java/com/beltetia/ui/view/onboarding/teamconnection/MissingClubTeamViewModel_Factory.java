/*
 * Builds MissingClubTeamViewModel for the dependency graph from six providers: club, team,
 * current-user data, Intercom messages, static data and the saved-state handle. create stores the
 * providers. Each get asks all six for values in constructor order and passes them to newInstance,
 * which calls the constructor. Because the providers are queried on every get, any sharing of
 * dependencies comes from their scoping.
 */
package com.beltetia.ui.view.onboarding.teamconnection;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.interactor.ClubInteractor;
import com.beltetia.domain.interactor.MeInteractor;
import com.beltetia.domain.interactor.TeamInteractor;
import com.beltetia.domain.models.staticdata.StaticData;
import com.beltetia.ui.util.controllers.IntercomMessages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MissingClubTeamViewModel_Factory implements Factory<MissingClubTeamViewModel> {
  /**
   * Each provider field is set once in the constructor and read on every get.
   */
  private final Provider<ClubInteractor> clubInteractorProvider;

  private final Provider<TeamInteractor> teamInteractorProvider;

  private final Provider<MeInteractor> meInteractorProvider;

  private final Provider<IntercomMessages> intercomMessagesProvider;

  private final Provider<StaticData> staticDataProvider;

  /**
   * Filled per view model by its component rather than shared across the activity.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private; factories come only from create.
   */
  private MissingClubTeamViewModel_Factory(Provider<ClubInteractor> clubInteractorProvider,
      Provider<TeamInteractor> teamInteractorProvider, Provider<MeInteractor> meInteractorProvider,
      Provider<IntercomMessages> intercomMessagesProvider,
      Provider<StaticData> staticDataProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.clubInteractorProvider = clubInteractorProvider;
    this.teamInteractorProvider = teamInteractorProvider;
    this.meInteractorProvider = meInteractorProvider;
    this.intercomMessagesProvider = intercomMessagesProvider;
    this.staticDataProvider = staticDataProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MissingClubTeamViewModel get() {
    // Order matters: the values line up positionally with newInstance's parameters, and a provider
    // that throws aborts the build before later providers are called.
    return newInstance(clubInteractorProvider.get(), teamInteractorProvider.get(), meInteractorProvider.get(), intercomMessagesProvider.get(), staticDataProvider.get(), savedStateHandleProvider.get());
  }

  public static MissingClubTeamViewModel_Factory create(
      Provider<ClubInteractor> clubInteractorProvider,
      Provider<TeamInteractor> teamInteractorProvider, Provider<MeInteractor> meInteractorProvider,
      Provider<IntercomMessages> intercomMessagesProvider,
      Provider<StaticData> staticDataProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MissingClubTeamViewModel_Factory(clubInteractorProvider, teamInteractorProvider, meInteractorProvider, intercomMessagesProvider, staticDataProvider, savedStateHandleProvider);
  }

  /**
   * Constructs directly from ready dependencies, for callers without providers.
   */
  public static MissingClubTeamViewModel newInstance(ClubInteractor clubInteractor,
      TeamInteractor teamInteractor, MeInteractor meInteractor, IntercomMessages intercomMessages,
      StaticData staticData, SavedStateHandle savedStateHandle) {
    // Returns a new view model on every call; nothing is cached here.
    return new MissingClubTeamViewModel(clubInteractor, teamInteractor, meInteractor, intercomMessages, staticData, savedStateHandle);
  }
}
