/*
 * Supplies ShortlistViewModel's qualified class name as the string key for its lazily keyed
 * view-model binding entry.
 */
package com.beltetia.ui.view.shortlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
final public class ShortlistViewModel_HiltModules_BindsModule_Binds_LazyMapKey{public static String lazyClassKeyName = "com.beltetia.ui.view.shortlist.ShortlistViewModel";
}
