/*
 * Hilt entry point installed in the fragment component. The component implements it, and
 * injectSupportMissingClubFragment fills the fragment's injected members, so it must run before
 * they are read.
 */
package com.beltetia.beltetia.views.support.missingclub;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SupportMissingClubFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SupportMissingClubFragment_GeneratedInjector {
  void injectSupportMissingClubFragment(SupportMissingClubFragment supportMissingClubFragment);
}
