/*
 * Holds the class name that keys NotificationsViewModel in Hilt's key set, matching the name used
 * by its binding map.
 */
package com.beltetia.ui.view.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.notifications.NotificationsViewModel";
}
