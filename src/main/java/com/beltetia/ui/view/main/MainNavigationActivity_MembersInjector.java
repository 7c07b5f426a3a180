/*
 * Fills the injected fields of a MainNavigationActivity from seven providers. create() stores the
 * providers. injectMembers() takes one value from each provider and writes it through the static
 * inject methods. Each inject method assigns a single field directly and can also be called on its
 * own. The current-user interactor is set through BaseActivity_MembersInjector, while the other
 * six fields are assigned by this class.
 */
package com.beltetia.ui.view.main;

import com.beltetia.domain.LanviZaConfig;
import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.AuthInteractor;
import com.beltetia.domain.models.Bootstrap;
import com.beltetia.domain.models.staticdata.StaticData;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainNavigationActivity_MembersInjector implements MembersInjector<MainNavigationActivity> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<StaticData> staticDataProvider;

  private final Provider<InviteController> inviteControllerProvider;

  private final Provider<LanviZaConfig> lanviZaConfigProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  /**
   * The restorer's factory carries Singleton scope metadata, so the component may keep one
   * restorer and hand it to every activity instance.
   */
  private final Provider<MainNavigationRestorer> navRestorerProvider;

  /**
   * Private, so instances come only from create(); the parameter order must match the order
   * create() passes the providers.
   */
  private MainNavigationActivity_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<StaticData> staticDataProvider,
      Provider<InviteController> inviteControllerProvider,
      Provider<LanviZaConfig> lanviZaConfigProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<MainNavigationRestorer> navRestorerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.staticDataProvider = staticDataProvider;
    this.inviteControllerProvider = inviteControllerProvider;
    this.lanviZaConfigProvider = lanviZaConfigProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.navRestorerProvider = navRestorerProvider;
  }

  public static MembersInjector<MainNavigationActivity> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<StaticData> staticDataProvider,
      Provider<InviteController> inviteControllerProvider,
      Provider<LanviZaConfig> lanviZaConfigProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<MainNavigationRestorer> navRestorerProvider) {
    return new MainNavigationActivity_MembersInjector(currentUserInteractorProvider, authInteractorProvider, staticDataProvider, inviteControllerProvider, lanviZaConfigProvider, bootstrapProvider, navRestorerProvider);
  }

  @Override
  public void injectMembers(MainNavigationActivity instance) {
    // The base activity's field is set first, then this activity's own fields. Each provider is
    // asked once per call, so injecting the same activity again writes newly fetched values.
    BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectAuthInteractor(instance, authInteractorProvider.get());
    injectStaticData(instance, staticDataProvider.get());
    injectInviteController(instance, inviteControllerProvider.get());
    injectLanviZaConfig(instance, lanviZaConfigProvider.get());
    injectBootstrap(instance, bootstrapProvider.get());
    injectNavRestorer(instance, navRestorerProvider.get());
  }

  /**
   * The annotation records the target field's full name; the direct assignment requires that field
   * to be visible from this package.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.main.MainNavigationActivity.authInteractor")
  public static void injectAuthInteractor(MainNavigationActivity instance,
      AuthInteractor authInteractor) {
    instance.authInteractor = authInteractor;
  }

  /**
   * Overwrites any existing value without checks; a null from the provider is stored as is.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.main.MainNavigationActivity.staticData")
  public static void injectStaticData(MainNavigationActivity instance, StaticData staticData) {
    instance.staticData = staticData;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.main.MainNavigationActivity.inviteController")
  public static void injectInviteController(MainNavigationActivity instance,
      InviteController inviteController) {
    instance.inviteController = inviteController;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.main.MainNavigationActivity.lanviZaConfig")
  public static void injectLanviZaConfig(MainNavigationActivity instance,
      LanviZaConfig lanviZaConfig) {
    instance.lanviZaConfig = lanviZaConfig;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.main.MainNavigationActivity.bootstrap")
  public static void injectBootstrap(MainNavigationActivity instance, Bootstrap bootstrap) {
    instance.bootstrap = bootstrap;
  }

  /**
   * The restorer may be a shared instance, so the activity should not treat it as its own.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.main.MainNavigationActivity.navRestorer")
  public static void injectNavRestorer(MainNavigationActivity instance,
      MainNavigationRestorer navRestorer) {
    instance.navRestorer = navRestorer;
  }
}
