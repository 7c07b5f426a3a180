/*
 * Supplies TasksViewModel with a MeApiImpl for its meAPI field. The provider given to create or
 * the constructor is queried once per injectMembers call, and the result is assigned by the static
 * injectMeAPI.
 */
package com.beltetia.beltetia.views.coach.team;

import com.beltetia.data.service.MeApiImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TasksViewModel_MembersInjector implements MembersInjector<TasksViewModel> {
  /**
   * The provider yields the concrete MeApiImpl class, so the target field must be able to hold a
   * MeApiImpl and the graph must bind that exact type.
   */
  private final Provider<MeApiImpl> meAPIProvider;

  public TasksViewModel_MembersInjector(Provider<MeApiImpl> meAPIProvider) {
    this.meAPIProvider = meAPIProvider;
  }

  public static MembersInjector<TasksViewModel> create(Provider<MeApiImpl> meAPIProvider) {
    return new TasksViewModel_MembersInjector(meAPIProvider);
  }

  @Override
  public void injectMembers(TasksViewModel instance) {
    injectMeAPI(instance, meAPIProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.coach.team.TasksViewModel.meAPI")
  public static void injectMeAPI(TasksViewModel instance, MeApiImpl meAPI) {
    instance.meAPI = meAPI;
  }
}
