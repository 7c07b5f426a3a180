/*
 * Holds the fully qualified class name of TeamFeedbackViewModel as a string, used as the lazy
 * class key for its view-model binding.
 */
package com.beltetia.beltetia.views.coach.feedback.team;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TeamFeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.coach.feedback.team.TeamFeedbackViewModel";
}
