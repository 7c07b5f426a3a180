/*
 * Builds TeamPreviewViewModel instances for Dagger from four providers: current-user, me, team and
 * Intercom-message dependencies. The static create method captures the providers. Each call to get
 * pulls one value from every provider and hands them to newInstance, which passes them to the
 * ViewModel constructor in that fixed order. The class keeps no other state and does not cache the
 * ViewModel it returns.
 */
package com.beltetia.ui.view.team.join.preview;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MeInteractor;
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
public final class TeamPreviewViewModel_Factory implements Factory<TeamPreviewViewModel> {
  /**
   * The four provider fields are set once in the constructor, never reassigned, and read only
   * inside get.
   */
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<MeInteractor> meInteractorProvider;

  private final Provider<TeamInteractor> teamInteractorProvider;

  private final Provider<IntercomMessages> intercomMessagesProvider;

  private TeamPreviewViewModel_Factory(Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MeInteractor> meInteractorProvider, Provider<TeamInteractor> teamInteractorProvider,
      Provider<IntercomMessages> intercomMessagesProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.meInteractorProvider = meInteractorProvider;
    this.teamInteractorProvider = teamInteractorProvider;
    this.intercomMessagesProvider = intercomMessagesProvider;
  }

  @Override
  public TeamPreviewViewModel get() {
    // Every call yields a separate ViewModel. Whether its dependencies are shared instances
    // depends on how each provider is scoped.
    return newInstance(currentUserInteractorProvider.get(), meInteractorProvider.get(), teamInteractorProvider.get(), intercomMessagesProvider.get());
  }

  public static TeamPreviewViewModel_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MeInteractor> meInteractorProvider, Provider<TeamInteractor> teamInteractorProvider,
      Provider<IntercomMessages> intercomMessagesProvider) {
    return new TeamPreviewViewModel_Factory(currentUserInteractorProvider, meInteractorProvider, teamInteractorProvider, intercomMessagesProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can build the ViewModel without a
   * factory instance or providers.
   */
  public static TeamPreviewViewModel newInstance(CurrentUserInteractor currentUserInteractor,
      MeInteractor meInteractor, TeamInteractor teamInteractor, IntercomMessages intercomMessages) {
    return new TeamPreviewViewModel(currentUserInteractor, meInteractor, teamInteractor, intercomMessages);
  }
}
