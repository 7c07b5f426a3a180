/*
 * Holds HighlightUserSkillsViewModel's qualified class name as the string form of the lazy class
 * key for its binding map entry.
 */
package com.beltetia.ui.view.skills.highlight;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
final public class HighlightUserSkillsViewModel_HiltModules_BindsModule_Binds_LazyMapKey{public static String lazyClassKeyName = "com.beltetia.ui.view.skills.highlight.HighlightUserSkillsViewModel";
}
