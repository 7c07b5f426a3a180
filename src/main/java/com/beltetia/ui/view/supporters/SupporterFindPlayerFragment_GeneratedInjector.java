/*
 * Declares the Hilt entry point, installed in the fragment component, whose one method fills the
 * injected dependencies of a SupporterFindPlayerFragment.
 */
package com.beltetia.ui.view.supporters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SupporterFindPlayerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SupporterFindPlayerFragment_GeneratedInjector {
  void injectSupporterFindPlayerFragment(SupporterFindPlayerFragment supporterFindPlayerFragment);
}
