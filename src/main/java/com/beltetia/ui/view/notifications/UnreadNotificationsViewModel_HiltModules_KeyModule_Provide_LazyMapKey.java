/*
 * Holds the class name that keys UnreadNotificationsViewModel in Hilt's key set, matching the name
 * used by its binding map, string for string.
 */
package com.beltetia.ui.view.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UnreadNotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.notifications.UnreadNotificationsViewModel";
}
