/*
 * Sets the meAPI field of an existing ScheduleViewModel from a Dagger provider. Each injectMembers
 * call pulls a value from the provider and writes it through the static injectMeAPI, which can
 * also be used on its own.
 */
package com.beltetia.beltetia.views.coach.schedule;

import com.beltetia.data.retrofit.service.MeAPI;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ScheduleViewModel_MembersInjector implements MembersInjector<ScheduleViewModel> {
  private final Provider<MeAPI> meAPIProvider;

  public ScheduleViewModel_MembersInjector(Provider<MeAPI> meAPIProvider) {
    this.meAPIProvider = meAPIProvider;
  }

  public static MembersInjector<ScheduleViewModel> create(Provider<MeAPI> meAPIProvider) {
    return new ScheduleViewModel_MembersInjector(meAPIProvider);
  }

  @Override
  public void injectMembers(ScheduleViewModel instance) {
    injectMeAPI(instance, meAPIProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.coach.schedule.ScheduleViewModel.meAPI")
  public static void injectMeAPI(ScheduleViewModel instance, MeAPI meAPI) {
    // This is a plain field write, so a null returned by the provider would be stored as is.
    instance.meAPI = meAPI;
  }
}
