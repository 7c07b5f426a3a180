/*
 * Hilt entry point, installed in the fragment component, that the component implements to inject a
 * ShareMatchResultFragment.
 */
package com.beltetia.ui.view.match.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareMatchResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareMatchResultFragment_GeneratedInjector {
  /**
   * Called with each fragment instance to fill its fields.
   */
  void injectShareMatchResultFragment(ShareMatchResultFragment shareMatchResultFragment);
}
