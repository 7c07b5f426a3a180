/*
 * Fills the three injected fields of a MediaUploadActivity, the upload flow, its Navigator and the
 * AppStartup, from providers kept since construction. injectMembers reads each provider once per
 * call and passes the value to a static setter per field; the setters can also be used alone to
 * set one field directly.
 */
package com.beltetia.ui.view.media;

import com.beltetia.ui.AppStartup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaUploadActivity_MembersInjector implements MembersInjector<MediaUploadActivity> {
  private final Provider<MediaUploadFlow> mediaUploadFlowProvider;

  // Provides the Navigator type nested in MediaUploadActivity, not a separate top-level type.
  private final Provider<MediaUploadActivity.Navigator> navigatorProvider;

  private final Provider<AppStartup> appStartupProvider;

  public MediaUploadActivity_MembersInjector(Provider<MediaUploadFlow> mediaUploadFlowProvider,
      Provider<MediaUploadActivity.Navigator> navigatorProvider,
      Provider<AppStartup> appStartupProvider) {
    this.mediaUploadFlowProvider = mediaUploadFlowProvider;
    this.navigatorProvider = navigatorProvider;
    this.appStartupProvider = appStartupProvider;
  }

  // Only wraps the constructor, so each call returns a new injector around the given providers.
  public static MembersInjector<MediaUploadActivity> create(
      Provider<MediaUploadFlow> mediaUploadFlowProvider,
      Provider<MediaUploadActivity.Navigator> navigatorProvider,
      Provider<AppStartup> appStartupProvider) {
    return new MediaUploadActivity_MembersInjector(mediaUploadFlowProvider, navigatorProvider, appStartupProvider);
  }

  @Override
  public void injectMembers(MediaUploadActivity instance) {
    // Fields are set in the order flow, navigator, startup; each provider's get() runs in that
    // order on every injectMembers call.
    injectMediaUploadFlow(instance, mediaUploadFlowProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAppStartup(instance, appStartupProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.media.MediaUploadActivity.mediaUploadFlow")
  public static void injectMediaUploadFlow(MediaUploadActivity instance,
      MediaUploadFlow mediaUploadFlow) {
    // Direct assignment from a class in the same package, so mediaUploadFlow, navigator and
    // appStartup in MediaUploadActivity must stay non-private.
    instance.mediaUploadFlow = mediaUploadFlow;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.media.MediaUploadActivity.navigator")
  public static void injectNavigator(MediaUploadActivity instance, MediaUploadActivity.Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.media.MediaUploadActivity.appStartup")
  public static void injectAppStartup(MediaUploadActivity instance, AppStartup appStartup) {
    instance.appStartup = appStartup;
  }
}
