/*
 * Fills the two injected fields of a ProfileImageCropPresenter, meAPI and mediaUploader, from
 * Dagger providers captured at construction. injectMembers asks each provider for a value on every
 * call, meAPI first, and hands each value to a static setter that writes the field directly.
 * Because these setters assign the fields from another class, the fields cannot be private.
 */
package com.beltetia.beltetia.views.media;

import com.beltetia.data.MediaUploader;
import com.beltetia.data.service.MeApiImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileImageCropPresenter_MembersInjector implements MembersInjector<ProfileImageCropPresenter> {
  private final Provider<MeApiImpl> meAPIProvider;

  private final Provider<MediaUploader> mediaUploaderProvider;

  public ProfileImageCropPresenter_MembersInjector(Provider<MeApiImpl> meAPIProvider,
      Provider<MediaUploader> mediaUploaderProvider) {
    this.meAPIProvider = meAPIProvider;
    this.mediaUploaderProvider = mediaUploaderProvider;
  }

  public static MembersInjector<ProfileImageCropPresenter> create(
      Provider<MeApiImpl> meAPIProvider, Provider<MediaUploader> mediaUploaderProvider) {
    return new ProfileImageCropPresenter_MembersInjector(meAPIProvider, mediaUploaderProvider);
  }

  @Override
  public void injectMembers(ProfileImageCropPresenter instance) {
    // A value is drawn from each provider on every injection; whether repeated injections get the
    // same instance depends on the provider's scope.
    injectMeAPI(instance, meAPIProvider.get());
    injectMediaUploader(instance, mediaUploaderProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.media.ProfileImageCropPresenter.meAPI")
  public static void injectMeAPI(ProfileImageCropPresenter instance, MeApiImpl meAPI) {
    instance.meAPI = meAPI;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.media.ProfileImageCropPresenter.mediaUploader")
  public static void injectMediaUploader(ProfileImageCropPresenter instance,
      MediaUploader mediaUploader) {
    instance.mediaUploader = mediaUploader;
  }
}
