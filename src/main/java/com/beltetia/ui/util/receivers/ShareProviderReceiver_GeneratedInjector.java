/*
 * Lets the singleton component inject an existing ShareProviderReceiver. Android constructs
 * receivers itself, so the receiver's fields are filled after construction through
 * injectShareProviderReceiver.
 */
package com.beltetia.ui.util.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareProviderReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ShareProviderReceiver_GeneratedInjector {
  void injectShareProviderReceiver(ShareProviderReceiver shareProviderReceiver);
}
