/*
 * Declares the Hilt entry point, installed in the fragment component, whose one method takes a
 * ReportPlayerSelectionFragment and fills its injected dependencies from that component.
 */
package com.beltetia.ui.view.support;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportPlayerSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportPlayerSelectionFragment_GeneratedInjector {
  void injectReportPlayerSelectionFragment(ReportPlayerSelectionFragment reportPlayerSelectionFragment);
}
