/*
 * Declares the Hilt entry point, in the fragment component, through which
 * TimePlayedMatchInputFragment gets its injected members.
 */
package com.beltetia.ui.view.match.inputv2.time;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TimePlayedMatchInputFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TimePlayedMatchInputFragment_GeneratedInjector {
  /**
   * The fragment passed in is the instance whose members get filled.
   */
  void injectTimePlayedMatchInputFragment(TimePlayedMatchInputFragment timePlayedMatchInputFragment);
}
