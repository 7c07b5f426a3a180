/*
 * Fully qualified PlayersViewModel class name, held as a string and used as the lazy class key of
 * BindsModule.binds.
 */
package com.beltetia.ui.view.players;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PlayersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.players.PlayersViewModel";
}
