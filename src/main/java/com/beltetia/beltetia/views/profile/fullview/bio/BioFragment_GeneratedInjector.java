/*
 * Hilt entry point installed in the fragment component; that component implements it, and calling
 * injectBioFragment fills BioFragment's injected fields.
 */
package com.beltetia.beltetia.views.profile.fullview.bio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BioFragment.class
)
@GeneratedEntryPoint
public interface BioFragment_GeneratedInjector {
  void injectBioFragment(BioFragment bioFragment);
}
