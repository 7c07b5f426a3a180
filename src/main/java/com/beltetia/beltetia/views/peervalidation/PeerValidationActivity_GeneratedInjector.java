/*
 * Entry point installed in Hilt's activity component; Hilt_PeerValidationActivity.inject casts the
 * activity component to this interface and calls its method to fill the activity's injected
 * members.
 */
package com.beltetia.beltetia.views.peervalidation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PeerValidationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PeerValidationActivity_GeneratedInjector {
  void injectPeerValidationActivity(PeerValidationActivity peerValidationActivity);
}
