/*
 * Declares the entry point, installed in FragmentComponent, through which Hilt's fragment
 * component injects an OpportunitiesFragment.
 */
package com.beltetia.ui.view.opportunities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OpportunitiesFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OpportunitiesFragment_GeneratedInjector {
  void injectOpportunitiesFragment(OpportunitiesFragment opportunitiesFragment);
}
