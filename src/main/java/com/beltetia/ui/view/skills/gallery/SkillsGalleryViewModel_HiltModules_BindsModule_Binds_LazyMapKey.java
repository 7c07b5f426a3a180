/*
 * Holds SkillsGalleryViewModel's qualified class name as the string form of the lazy key for its
 * binding map entry.
 */
package com.beltetia.ui.view.skills.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
final public class SkillsGalleryViewModel_HiltModules_BindsModule_Binds_LazyMapKey{public static String lazyClassKeyName = "com.beltetia.ui.view.skills.gallery.SkillsGalleryViewModel";
}
