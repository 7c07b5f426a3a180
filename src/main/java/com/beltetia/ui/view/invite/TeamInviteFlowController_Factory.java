/*
 * Dagger Factory that builds a TeamInviteFlowController from an activity, a MeInteractor and a
 * TeamInteractor, each supplied through a provider. get resolves all three providers on every call
 * and passes them to newInstance, so each call returns a new controller. create wraps the
 * providers into a factory, and newInstance builds a controller from instances the caller already
 * holds.
 */
package com.beltetia.ui.view.invite;

import androidx.appcompat.app.AppCompatActivity;

import com.beltetia.domain.interactor.MeInteractor;
import com.beltetia.domain.interactor.TeamInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeamInviteFlowController_Factory implements Factory<TeamInviteFlowController> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<MeInteractor> meAPIImplProvider;

  private final Provider<TeamInteractor> teamApiImplProvider;

  public TeamInviteFlowController_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<MeInteractor> meAPIImplProvider, Provider<TeamInteractor> teamApiImplProvider) {
    this.activityProvider = activityProvider;
    this.meAPIImplProvider = meAPIImplProvider;
    this.teamApiImplProvider = teamApiImplProvider;
  }

  @Override
  public TeamInviteFlowController get() {
    // The providers are resolved in constructor argument order, and whether each one returns a
    // shared or a new object depends on its binding.
    return newInstance(activityProvider.get(), meAPIImplProvider.get(), teamApiImplProvider.get());
  }

  public static TeamInviteFlowController_Factory create(
      Provider<AppCompatActivity> activityProvider, Provider<MeInteractor> meAPIImplProvider,
      Provider<TeamInteractor> teamApiImplProvider) {
    return new TeamInviteFlowController_Factory(activityProvider, meAPIImplProvider, teamApiImplProvider);
  }

  public static TeamInviteFlowController newInstance(AppCompatActivity activity, MeInteractor meAPIImpl,
      TeamInteractor teamApiImpl) {
    return new TeamInviteFlowController(activity, meAPIImpl, teamApiImpl);
  }
}
