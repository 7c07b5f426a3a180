/*
 * Sets the two injected fields of a MediaUploadService, the current-user interactor and the
 * UploadMedia object, each from a provider stored by the constructor or create. Unlike the
 * activity and fragment injectors, it writes the interactor through its own setter, because the
 * annotation records that field as declared on the service itself.
 */
package com.beltetia.ui.view.media.upload;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.UploadMedia;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MediaUploadService_MembersInjector implements MembersInjector<MediaUploadService> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<UploadMedia> uploadMediaProvider;

  public MediaUploadService_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<UploadMedia> uploadMediaProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.uploadMediaProvider = uploadMediaProvider;
  }

  public static MembersInjector<MediaUploadService> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<UploadMedia> uploadMediaProvider) {
    return new MediaUploadService_MembersInjector(currentUserInteractorProvider, uploadMediaProvider);
  }

  @Override
  public void injectMembers(MediaUploadService instance) {
    // Values are fetched and assigned in field order, interactor first; if the second provider
    // throws, the interactor is already set but uploadMedia is not.
    injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectUploadMedia(instance, uploadMediaProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay visible from this package; the annotation names
   * the field written.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.media.upload.MediaUploadService.currentUserInteractor")
  public static void injectCurrentUserInteractor(MediaUploadService instance,
      CurrentUserInteractor currentUserInteractor) {
    instance.currentUserInteractor = currentUserInteractor;
  }

  /**
   * Same direct write as above, with no null check on the value passed in.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.media.upload.MediaUploadService.uploadMedia")
  public static void injectUploadMedia(MediaUploadService instance, UploadMedia uploadMedia) {
    instance.uploadMedia = uploadMedia;
  }
}
