/*
 * Stores PlayerFeedbackViewModel's fully qualified class name, which is the string form of the
 * lazy class key on the BindsModule map entry.
 */
package com.beltetia.beltetia.views.coach.feedback.player.single;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PlayerFeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The lazy class key to be used in @LazyClassKey annotations.
   */
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.coach.feedback.player.single.PlayerFeedbackViewModel";
}
