/*
 * Holds the fully qualified name of ScheduleViewModel as the lazy class key string for its
 * binds-module map entry.
 */
package com.beltetia.ui.view.coach.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.coach.schedule.ScheduleViewModel";
}
