/*
 * Declares the entry point that the fragment-level Hilt component implements, so
 * EndorsementsFragment's injected members can be filled by casting the component to this
 * interface.
 */
package com.beltetia.ui.view.skills.endorsement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EndorsementsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EndorsementsFragment_GeneratedInjector {
  void injectEndorsementsFragment(EndorsementsFragment endorsementsFragment);
}
