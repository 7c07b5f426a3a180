/*
 * Hilt entry point installed in the fragment component; calling injectSettingsPreferencesFragment
 * on that component fills the injectable fields of SettingsPreferencesFragment from bindings
 * visible to that component.
 */
package com.beltetia.beltetia.views.settings.preferences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsPreferencesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsPreferencesFragment_GeneratedInjector {
  void injectSettingsPreferencesFragment(SettingsPreferencesFragment settingsPreferencesFragment);
}
