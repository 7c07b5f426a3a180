/*
 * Holds PeerValidationViewModel's fully qualified name as KeyModule's lazy key, identical to the
 * BindsModule key string.
 */
package com.beltetia.beltetia.views.peervalidation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PeerValidationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.peervalidation.PeerValidationViewModel";
}
