/*
 * Fills the injected fields of a MainNavigationActivity from four Providers. create and the
 * constructor only keep the Providers. injectMembers then fetches one value per field and writes
 * it through the static inject methods. Those methods are public, so other code can set a single
 * field without the Providers.
 */
package com.beltetia.beltetia.views.main;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.AppUpdateInteractor;
import com.beltetia.domain.models.staticdata.StaticData;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainNavigationActivity_MembersInjector implements MembersInjector<MainNavigationActivity> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<AppUpdateInteractor> updateInteractorProvider;

  private final Provider<StaticData> staticDataProvider;

  private final Provider<InviteController> inviteControllerProvider;

  // Holds one Provider per injected field; no value is fetched until injectMembers runs.
  public MainNavigationActivity_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<AppUpdateInteractor> updateInteractorProvider,
      Provider<StaticData> staticDataProvider,
      Provider<InviteController> inviteControllerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.updateInteractorProvider = updateInteractorProvider;
    this.staticDataProvider = staticDataProvider;
    this.inviteControllerProvider = inviteControllerProvider;
  }

  public static MembersInjector<MainNavigationActivity> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<AppUpdateInteractor> updateInteractorProvider,
      Provider<StaticData> staticDataProvider,
      Provider<InviteController> inviteControllerProvider) {
    return new MainNavigationActivity_MembersInjector(currentUserInteractorProvider, updateInteractorProvider, staticDataProvider, inviteControllerProvider);
  }

  @Override
  public void injectMembers(MainNavigationActivity instance) {
    // The current user interactor is a field of the base activity, so it is set first through
    // BaseActivity_MembersInjector, then the three fields of this activity. Each value comes from
    // a new Provider.get call made during this injection.
    BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectUpdateInteractor(instance, updateInteractorProvider.get());
    injectStaticData(instance, staticDataProvider.get());
    injectInviteController(instance, inviteControllerProvider.get());
  }

  // Writes the field directly, so updateInteractor must stay visible within this package; the
  // annotation records which field is set.
  @InjectedFieldSignature("com.beltetia.beltetia.views.main.MainNavigationActivity.updateInteractor")
  public static void injectUpdateInteractor(MainNavigationActivity instance,
      AppUpdateInteractor updateInteractor) {
    instance.updateInteractor = updateInteractor;
  }

  // Same direct write for the static data field.
  @InjectedFieldSignature("com.beltetia.beltetia.views.main.MainNavigationActivity.staticData")
  public static void injectStaticData(MainNavigationActivity instance, StaticData staticData) {
    instance.staticData = staticData;
  }

  // Same direct write for the invite controller field.
  @InjectedFieldSignature("com.beltetia.beltetia.views.main.MainNavigationActivity.inviteController")
  public static void injectInviteController(MainNavigationActivity instance,
      InviteController inviteController) {
    instance.inviteController = inviteController;
  }
}
