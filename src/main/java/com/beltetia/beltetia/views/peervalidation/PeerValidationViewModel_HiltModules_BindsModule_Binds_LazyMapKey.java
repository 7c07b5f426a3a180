/*
 * Holds PeerValidationViewModel's fully qualified name as the lazy map key for BindsModule's
 * entry.
 */
package com.beltetia.beltetia.views.peervalidation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PeerValidationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.peervalidation.PeerValidationViewModel";
}
