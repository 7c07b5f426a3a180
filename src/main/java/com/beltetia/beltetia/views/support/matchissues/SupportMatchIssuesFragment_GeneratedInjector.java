/*
 * Declares the hook through which Hilt's fragment component injects a SupportMatchIssuesFragment;
 * the component implements this interface.
 */
package com.beltetia.beltetia.views.support.matchissues;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SupportMatchIssuesFragment.class
)
public interface SupportMatchIssuesFragment_GeneratedInjector {
  /**
   * The fragment's dependencies are injected when this method runs.
   */
  void injectSupportMatchIssuesFragment(
      SupportMatchIssuesFragment supportMatchIssuesFragment);
}
