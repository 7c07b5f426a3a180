/*
 * Gives ShortlistViewModel's qualified class name as the string form of the lazy key on its
 * key-set entry.
 */
package com.beltetia.ui.view.shortlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
final public class ShortlistViewModel_HiltModules_KeyModule_Provide_LazyMapKey{public static String lazyClassKeyName = "com.beltetia.ui.view.shortlist.ShortlistViewModel";
}
