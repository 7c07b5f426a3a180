/*
 * Builds EndorseController objects from three providers: the user service, the REST skill service
 * and the GraphQL skill service. The userAPIProvider field feeds the constructor's meApi
 * parameter.
 */
package com.beltetia.data.util.controllers;

import com.beltetia.data.retrofit.service.SkillApi;
import com.beltetia.data.retrofit.service.SkillGqlApi;
import com.beltetia.data.service.MeApiImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EndorseController_Factory implements Factory<EndorseController> {
  private final Provider<MeApiImpl> userAPIProvider;

  private final Provider<SkillApi> skillsApiProvider;

  private final Provider<SkillGqlApi> skillGqlApiProvider;

  public EndorseController_Factory(Provider<MeApiImpl> userAPIProvider,
      Provider<SkillApi> skillsApiProvider, Provider<SkillGqlApi> skillGqlApiProvider) {
    this.userAPIProvider = userAPIProvider;
    this.skillsApiProvider = skillsApiProvider;
    this.skillGqlApiProvider = skillGqlApiProvider;
  }

  @Override
  public EndorseController get() {
    // All three providers are resolved on every get, in constructor order. Each call yields a new
    // controller with its own disposable set, so detaching one controller never cancels another
    // controller's requests.
    return newInstance(userAPIProvider.get(), skillsApiProvider.get(), skillGqlApiProvider.get());
  }

  public static EndorseController_Factory create(Provider<MeApiImpl> userAPIProvider,
      Provider<SkillApi> skillsApiProvider, Provider<SkillGqlApi> skillGqlApiProvider) {
    return new EndorseController_Factory(userAPIProvider, skillsApiProvider, skillGqlApiProvider);
  }

  public static EndorseController newInstance(MeApiImpl meApi, SkillApi skillApi,
      SkillGqlApi skillGqlApi) {
    return new EndorseController(meApi, skillApi, skillGqlApi);
  }
}
