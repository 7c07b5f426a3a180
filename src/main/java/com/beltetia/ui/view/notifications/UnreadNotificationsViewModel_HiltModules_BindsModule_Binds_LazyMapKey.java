/*
 * Holds the fully qualified class name that keys the UnreadNotificationsViewModel binding in
 * Hilt's lazy view model map.
 */
package com.beltetia.ui.view.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UnreadNotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.notifications.UnreadNotificationsViewModel";
}
