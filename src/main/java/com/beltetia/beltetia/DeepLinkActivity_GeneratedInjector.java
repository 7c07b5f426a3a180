/*
 * Hilt entry point in the activity component; Hilt_DeepLinkActivity casts its generated component
 * to this interface to inject itself.
 */
package com.beltetia.beltetia;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeepLinkActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface DeepLinkActivity_GeneratedInjector {
  void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity);
}
