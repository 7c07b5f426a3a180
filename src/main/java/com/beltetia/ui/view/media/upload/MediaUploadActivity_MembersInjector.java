/*
 * Fills the injected fields of a MediaUploadActivity from four providers captured by the
 * constructor or create. injectMembers fetches one value per provider and assigns them in a fixed
 * order: the current-user interactor through the base activity's setter, then the upload flow, the
 * navigator and the startup object through this class's static setters.
 */
package com.beltetia.ui.view.media.upload;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.AppStartup;
import com.beltetia.ui.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MediaUploadActivity_MembersInjector implements MembersInjector<MediaUploadActivity> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<MediaUploadFlow> mediaUploadFlowProvider;

  private final Provider<MediaUploadActivity.Navigator> navigatorProvider;

  private final Provider<AppStartup> appStartupProvider;

  public MediaUploadActivity_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MediaUploadFlow> mediaUploadFlowProvider,
      Provider<MediaUploadActivity.Navigator> navigatorProvider,
      Provider<AppStartup> appStartupProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.mediaUploadFlowProvider = mediaUploadFlowProvider;
    this.navigatorProvider = navigatorProvider;
    this.appStartupProvider = appStartupProvider;
  }

  public static MembersInjector<MediaUploadActivity> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MediaUploadFlow> mediaUploadFlowProvider,
      Provider<MediaUploadActivity.Navigator> navigatorProvider,
      Provider<AppStartup> appStartupProvider) {
    return new MediaUploadActivity_MembersInjector(currentUserInteractorProvider, mediaUploadFlowProvider, navigatorProvider, appStartupProvider);
  }

  @Override
  public void injectMembers(MediaUploadActivity instance) {
    // The base class field is set first, before the subclass fields, and each provider's get is
    // called once per injection.
    BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectMediaUploadFlow(instance, mediaUploadFlowProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAppStartup(instance, appStartupProvider.get());
  }

  /**
   * Each static setter writes one field directly, so that field must stay visible from this
   * package; the annotation names the field being written.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.media.upload.MediaUploadActivity.mediaUploadFlow")
  public static void injectMediaUploadFlow(MediaUploadActivity instance,
      MediaUploadFlow mediaUploadFlow) {
    instance.mediaUploadFlow = mediaUploadFlow;
  }

  /**
   * Navigator is the type nested in MediaUploadActivity, so its provider is keyed on that nested
   * type.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.media.upload.MediaUploadActivity.navigator")
  public static void injectNavigator(MediaUploadActivity instance,
      MediaUploadActivity.Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Like the other setters, this does no null check and overwrites any value already in the field.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.media.upload.MediaUploadActivity.appStartup")
  public static void injectAppStartup(MediaUploadActivity instance, AppStartup appStartup) {
    instance.appStartup = appStartup;
  }
}
