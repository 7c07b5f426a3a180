/*
 * Declares a Hilt entry point in the fragment component, through which that component injects a
 * BioOverviewFragment's members when asked.
 */
package com.beltetia.ui.view.bio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BioOverviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BioOverviewFragment_GeneratedInjector {
  void injectBioOverviewFragment(BioOverviewFragment bioOverviewFragment);
}
