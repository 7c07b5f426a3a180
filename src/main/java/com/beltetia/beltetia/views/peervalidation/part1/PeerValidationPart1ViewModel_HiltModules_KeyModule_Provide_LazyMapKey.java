/*
 * Holds the class name used as the lazy map key of the key-set entry, matching the binds entry's
 * key.
 */
package com.beltetia.beltetia.views.peervalidation.part1;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PeerValidationPart1ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.peervalidation.part1.PeerValidationPart1ViewModel";
}
