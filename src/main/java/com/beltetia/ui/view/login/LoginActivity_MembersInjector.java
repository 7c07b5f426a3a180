/*
 * Injects LoginActivity's two dependencies. The current-user interactor goes through
 * BaseActivity_MembersInjector's static setter, and the LanviZaConfig goes through this class's
 * own setter. create stores both providers, and injectMembers draws one instance from each on
 * every call.
 */
package com.beltetia.ui.view.login;

import com.beltetia.domain.LanviZaConfig;
import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<LanviZaConfig> lanviZaConfigProvider;

  private LoginActivity_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<LanviZaConfig> lanviZaConfigProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.lanviZaConfigProvider = lanviZaConfigProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<LanviZaConfig> lanviZaConfigProvider) {
    return new LoginActivity_MembersInjector(currentUserInteractorProvider, lanviZaConfigProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The inherited field is filled first, then LoginActivity's own field.
    BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectLanviZaConfig(instance, lanviZaConfigProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.login.LoginActivity.lanviZaConfig")
  public static void injectLanviZaConfig(LoginActivity instance, LanviZaConfig lanviZaConfig) {
    // Plain assignment, so lanviZaConfig must be a non-private field visible from this package.
    instance.lanviZaConfig = lanviZaConfig;
  }
}
