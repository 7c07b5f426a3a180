/*
 * Stores PlayerFeedbackListViewModel's fully qualified class name, which is the string form of the
 * lazy class key on the KeyModule key-set entry.
 */
package com.beltetia.beltetia.views.coach.feedback.player.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PlayerFeedbackListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The lazy class key to be used in @LazyClassKey annotations.
   */
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.coach.feedback.player.list.PlayerFeedbackListViewModel";
}
