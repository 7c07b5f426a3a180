/*
 * Names SkillsGalleryViewModel by its qualified class name, the string form of the lazy key on its
 * key-set entry.
 */
package com.beltetia.ui.view.skills.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
final public class SkillsGalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey{public static String lazyClassKeyName = "com.beltetia.ui.view.skills.gallery.SkillsGalleryViewModel";
}
