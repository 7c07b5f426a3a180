/*
 * Entry point installed in the service component; Hilt_MediaUploadService casts its component to
 * this interface and calls it in onCreate to inject the service.
 */
package com.beltetia.ui.view.media.upload;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@OriginatingElement(topLevelClass = MediaUploadService.class)
@GeneratedEntryPoint
public interface MediaUploadService_GeneratedInjector {
  /**
   * Injects members into {@link com.beltetia.ui.view.media.upload.MediaUploadService}.
   */
  void injectMediaUploadService(MediaUploadService service);
}
