/*
 * Names SkillsOverviewViewModel by its qualified class name, the string form of the lazy key on
 * its key-set entry.
 */
package com.beltetia.ui.view.skills.overview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
final public class SkillsOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey{public static String lazyClassKeyName = "com.beltetia.ui.view.skills.overview.SkillsOverviewViewModel";
}
