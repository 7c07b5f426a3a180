/*
 * The same class-name string, used here as the lazy map key for the key-set entry that
 * KeyModule.provide contributes.
 */
package com.beltetia.ui.view.players;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PlayersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.players.PlayersViewModel";
}
