/*
 * Builds SelectOpponentViewModel instances for Dagger. create captures four providers once, and
 * each get call pulls a value from every provider and passes them, in constructor order, to
 * newInstance, which calls the constructor directly.
 */
package com.beltetia.beltetia.views.creatematch;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.data.retrofit.service.ClubAPI;
import com.beltetia.data.service.TeamApiImpl;
import com.beltetia.ui.util.controllers.IntercomMessages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectOpponentViewModel_Factory implements Factory<SelectOpponentViewModel> {
  /**
   * Providers are stored instead of values, so each get call resolves its dependencies at that
   * moment. Whether a call returns a new or a shared object depends on how Dagger binds that type.
   */
  private final Provider<ClubAPI> clubAPIProvider;

  private final Provider<TeamApiImpl> teamAPIProvider;

  private final Provider<IntercomMessages> intercomMessagesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private SelectOpponentViewModel_Factory(Provider<ClubAPI> clubAPIProvider,
      Provider<TeamApiImpl> teamAPIProvider, Provider<IntercomMessages> intercomMessagesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.clubAPIProvider = clubAPIProvider;
    this.teamAPIProvider = teamAPIProvider;
    this.intercomMessagesProvider = intercomMessagesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SelectOpponentViewModel get() {
    // The argument order must match both newInstance and the view model constructor: club API,
    // team API, messages, saved state. Swapping two arguments of the same type would compile and
    // still be wrong.
    return newInstance(clubAPIProvider.get(), teamAPIProvider.get(), intercomMessagesProvider.get(), savedStateHandleProvider.get());
  }

  public static SelectOpponentViewModel_Factory create(Provider<ClubAPI> clubAPIProvider,
      Provider<TeamApiImpl> teamAPIProvider, Provider<IntercomMessages> intercomMessagesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SelectOpponentViewModel_Factory(clubAPIProvider, teamAPIProvider, intercomMessagesProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the view model without any
   * providers.
   */
  public static SelectOpponentViewModel newInstance(ClubAPI clubAPI, TeamApiImpl teamAPI,
      IntercomMessages intercomMessages, SavedStateHandle savedStateHandle) {
    return new SelectOpponentViewModel(clubAPI, teamAPI, intercomMessages, savedStateHandle);
  }
}
