/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which
 * NotificationsPermissionsFragment receives its injected fields.
 */
package com.beltetia.ui.view.onboarding.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationsPermissionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationsPermissionsFragment_GeneratedInjector {
  /**
   * The fragment component implements this method and invokes it for each fragment instance.
   */
  void injectNotificationsPermissionsFragment(
      NotificationsPermissionsFragment notificationsPermissionsFragment);
}
