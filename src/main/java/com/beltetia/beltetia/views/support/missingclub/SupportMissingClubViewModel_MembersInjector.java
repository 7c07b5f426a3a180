/*
 * Injects the ClubAPI field of an existing SupportMissingClubViewModel. injectMembers gets a
 * ClubAPI from the provider on every call and passes it to the static injectClubAPI, which only
 * assigns the field. That field must not be private, because it is written from this class.
 */
package com.beltetia.beltetia.views.support.missingclub;

import com.beltetia.data.retrofit.service.ClubAPI;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SupportMissingClubViewModel_MembersInjector implements MembersInjector<SupportMissingClubViewModel> {
  private final Provider<ClubAPI> clubAPIProvider;

  public SupportMissingClubViewModel_MembersInjector(Provider<ClubAPI> clubAPIProvider) {
    this.clubAPIProvider = clubAPIProvider;
  }

  public static MembersInjector<SupportMissingClubViewModel> create(
      Provider<ClubAPI> clubAPIProvider) {
    return new SupportMissingClubViewModel_MembersInjector(clubAPIProvider);
  }

  /**
   * Calls the provider again for each instance, so separate view models can receive separate
   * ClubAPI objects unless the provider is scoped.
   */
  @Override
  public void injectMembers(SupportMissingClubViewModel instance) {
    injectClubAPI(instance, clubAPIProvider.get());
  }

  /**
   * The annotation names the field written here and has to be kept in step with
   * SupportMissingClubViewModel.clubAPI.
   */
  @InjectedFieldSignature("com.beltetia.beltetia.views.support.missingclub.SupportMissingClubViewModel.clubAPI")
  public static void injectClubAPI(SupportMissingClubViewModel instance, ClubAPI clubAPI) {
    instance.clubAPI = clubAPI;
  }
}
