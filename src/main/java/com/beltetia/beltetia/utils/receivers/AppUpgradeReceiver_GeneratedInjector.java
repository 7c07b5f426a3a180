/*
 * Entry point in the singleton component that sets an AppUpgradeReceiver's fields;
 * Hilt_AppUpgradeReceiver casts the application component to it on the receiver's first onReceive.
 */
package com.beltetia.beltetia.utils.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppUpgradeReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AppUpgradeReceiver_GeneratedInjector {
  void injectAppUpgradeReceiver(AppUpgradeReceiver appUpgradeReceiver);
}
