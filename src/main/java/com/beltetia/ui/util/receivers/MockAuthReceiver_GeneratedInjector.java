/*
 * Lets the singleton component inject an existing MockAuthReceiver. Android constructs receivers
 * itself, so the receiver's fields are filled after construction through injectMockAuthReceiver.
 */
package com.beltetia.ui.util.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MockAuthReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MockAuthReceiver_GeneratedInjector {
  void injectMockAuthReceiver(MockAuthReceiver mockAuthReceiver);
}
