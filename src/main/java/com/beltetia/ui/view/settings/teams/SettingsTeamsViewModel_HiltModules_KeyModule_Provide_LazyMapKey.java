/*
 * Names SettingsTeamsViewModel by its qualified class name, the string form of the lazy class key
 * on its key-set map entry.
 */
package com.beltetia.ui.view.settings.teams;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
final public class SettingsTeamsViewModel_HiltModules_KeyModule_Provide_LazyMapKey{public static String lazyClassKeyName = "com.beltetia.ui.view.settings.teams.SettingsTeamsViewModel";
}
