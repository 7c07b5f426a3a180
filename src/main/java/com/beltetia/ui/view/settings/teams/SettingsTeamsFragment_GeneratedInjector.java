/*
 * Declares the entry point, installed in Hilt's fragment component, through which that component
 * fills the injected fields of a SettingsTeamsFragment.
 */
package com.beltetia.ui.view.settings.teams;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsTeamsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsTeamsFragment_GeneratedInjector {
  void injectSettingsTeamsFragment(SettingsTeamsFragment settingsTeamsFragment);
}
