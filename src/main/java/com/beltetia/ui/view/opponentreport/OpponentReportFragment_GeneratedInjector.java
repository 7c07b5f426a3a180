/*
 * Declares a Hilt entry point installed in the fragment component; the component implements its
 * one method to fill the injected fields of an OpponentReportFragment.
 */
package com.beltetia.ui.view.opponentreport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OpponentReportFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OpponentReportFragment_GeneratedInjector {
  void injectOpponentReportFragment(OpponentReportFragment opponentReportFragment);
}
