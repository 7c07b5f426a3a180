/*
 * Builds MissingTeamViewModel instances for Dagger from six providers stored at creation: intercom
 * messages, the club, team and me interactors, static data and the saved-state handle. Each get()
 * asks every provider for a value and hands the six to newInstance in constructor order. The
 * static create method wraps providers in a factory, while newInstance lets a component construct
 * the view model directly from values it already holds.
 */
package com.beltetia.ui.view.team.join.missing.team;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MissingTeamViewModel_Factory implements Factory<MissingTeamViewModel> {
  private final Provider<IntercomMessages> intercomMessagesProvider;

  private final Provider<ClubInteractor> clubInteractorProvider;

  private final Provider<TeamInteractor> teamInteractorProvider;

  private final Provider<MeInteractor> meInteractorProvider;

  private final Provider<StaticData> staticDataProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  private MissingTeamViewModel_Factory(Provider<IntercomMessages> intercomMessagesProvider,
      Provider<ClubInteractor> clubInteractorProvider,
      Provider<TeamInteractor> teamInteractorProvider,
      Provider<MeInteractor> meInteractorProvider, Provider<StaticData> staticDataProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    this.intercomMessagesProvider = intercomMessagesProvider;
    this.clubInteractorProvider = clubInteractorProvider;
    this.teamInteractorProvider = teamInteractorProvider;
    this.meInteractorProvider = meInteractorProvider;
    this.staticDataProvider = staticDataProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public MissingTeamViewModel get() {
    // Values are drawn left to right in the order the constructor lists them. Every call yields a
    // new view model, while whether its dependencies are shared is left to each provider's scope.
    return newInstance(intercomMessagesProvider.get(), clubInteractorProvider.get(), teamInteractorProvider.get(), meInteractorProvider.get(), staticDataProvider.get(), stateHandleProvider.get());
  }

  public static MissingTeamViewModel_Factory create(
      Provider<IntercomMessages> intercomMessagesProvider,
      Provider<ClubInteractor> clubInteractorProvider,
      Provider<TeamInteractor> teamInteractorProvider,
      Provider<MeInteractor> meInteractorProvider, Provider<StaticData> staticDataProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    // This is the only way to build the factory, since the constructor is private. None of the
    // providers is checked for null here.
    return new MissingTeamViewModel_Factory(intercomMessagesProvider, clubInteractorProvider, teamInteractorProvider, meInteractorProvider, staticDataProvider, stateHandleProvider);
  }

  public static MissingTeamViewModel newInstance(IntercomMessages intercomMessages,
      ClubInteractor clubInteractor, TeamInteractor teamInteractor, MeInteractor meInteractor,
      StaticData staticData, SavedStateHandle stateHandle) {
    // Parameter order mirrors the MissingTeamViewModel constructor. Every parameter type differs,
    // so a reorder on either side would fail to compile rather than pass values to the wrong
    // parameter.
    return new MissingTeamViewModel(intercomMessages, clubInteractor, teamInteractor, meInteractor, staticData, stateHandle);
  }
}
