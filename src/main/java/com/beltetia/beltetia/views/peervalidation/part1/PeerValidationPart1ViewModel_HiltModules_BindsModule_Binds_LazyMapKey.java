/*
 * Holds the class name used as the lazy map key of the binds entry, so the class is looked up by
 * name.
 */
package com.beltetia.beltetia.views.peervalidation.part1;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PeerValidationPart1ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.peervalidation.part1.PeerValidationPart1ViewModel";
}
