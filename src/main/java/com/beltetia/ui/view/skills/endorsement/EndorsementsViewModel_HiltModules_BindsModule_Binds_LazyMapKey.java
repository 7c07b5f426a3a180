/*
 * Holds EndorsementsViewModel's qualified name as the BindsModule map key string, marked so code
 * shrinking rewrites it when the class is renamed.
 */
package com.beltetia.ui.view.skills.endorsement;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
final public class EndorsementsViewModel_HiltModules_BindsModule_Binds_LazyMapKey{public static String lazyClassKeyName = "com.beltetia.ui.view.skills.endorsement.EndorsementsViewModel";
}
