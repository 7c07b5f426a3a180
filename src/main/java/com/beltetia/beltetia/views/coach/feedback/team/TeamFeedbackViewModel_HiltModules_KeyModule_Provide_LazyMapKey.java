/*
 * Holds TeamFeedbackViewModel's fully qualified class name as a string, used as the lazy class key
 * for its key-set entry.
 */
package com.beltetia.beltetia.views.coach.feedback.team;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TeamFeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.coach.feedback.team.TeamFeedbackViewModel";
}
