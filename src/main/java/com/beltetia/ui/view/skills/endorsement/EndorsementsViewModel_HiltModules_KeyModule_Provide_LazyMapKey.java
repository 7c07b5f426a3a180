/*
 * Gives EndorsementsViewModel's qualified class name as the string key for the KeyModule key-set
 * map entry.
 */
package com.beltetia.ui.view.skills.endorsement;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
final public class EndorsementsViewModel_HiltModules_KeyModule_Provide_LazyMapKey{public static String lazyClassKeyName = "com.beltetia.ui.view.skills.endorsement.EndorsementsViewModel";
}
