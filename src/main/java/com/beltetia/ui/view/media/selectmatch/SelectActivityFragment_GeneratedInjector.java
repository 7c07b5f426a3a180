/*
 * Declares the entry point through which Hilt's fragment component injects SelectActivityFragment.
 * Calling injectSelectActivityFragment fills that fragment's injected members from the component.
 */
package com.beltetia.ui.view.media.selectmatch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelectActivityFragment.class
)
@GeneratedEntryPoint
public interface SelectActivityFragment_GeneratedInjector {
  void injectSelectActivityFragment(SelectActivityFragment selectActivityFragment);
}
