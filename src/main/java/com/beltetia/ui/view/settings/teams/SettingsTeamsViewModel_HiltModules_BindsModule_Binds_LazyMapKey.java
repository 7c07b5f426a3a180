/*
 * Holds SettingsTeamsViewModel's fully qualified class name as the string form of the lazy class
 * key for its view-model binding map entry.
 */
package com.beltetia.ui.view.settings.teams;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
final public class SettingsTeamsViewModel_HiltModules_BindsModule_Binds_LazyMapKey{public static String lazyClassKeyName = "com.beltetia.ui.view.settings.teams.SettingsTeamsViewModel";
}
