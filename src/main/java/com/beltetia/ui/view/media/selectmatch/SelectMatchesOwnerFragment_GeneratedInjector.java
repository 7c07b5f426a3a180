/*
 * Hilt entry point in FragmentComponent through which each SelectMatchesOwnerFragment instance has
 * its fields injected by the fragment-level component.
 */
package com.beltetia.ui.view.media.selectmatch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectMatchesOwnerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectMatchesOwnerFragment_GeneratedInjector {
  void injectSelectMatchesOwnerFragment(SelectMatchesOwnerFragment selectMatchesOwnerFragment);
}
