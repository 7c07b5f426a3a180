/*
 * Entry point in the service component that sets a CustomFirebaseMessagingService's fields;
 * Hilt_CustomFirebaseMessagingService casts its component to this interface and calls it once in
 * onCreate.
 */
package com.beltetia.beltetia.utils.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomFirebaseMessagingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface CustomFirebaseMessagingService_GeneratedInjector {
  void injectCustomFirebaseMessagingService(
      CustomFirebaseMessagingService customFirebaseMessagingService);
}
