/*
 * Declares the entry point installed in FragmentComponent, through which a ReportMatchFragment
 * gets its fields injected from the fragment component.
 */
package com.beltetia.beltetia.views.reportmatch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportMatchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportMatchFragment_GeneratedInjector {
  void injectReportMatchFragment(ReportMatchFragment reportMatchFragment);
}
