/*
 * Keeps the view model's fully qualified class name as a string, for KeyModule's lazy class key.
 */
package com.beltetia.ui.view.user.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PlayerCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.user.card.PlayerCardViewModel";
}
