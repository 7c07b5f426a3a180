/*
 * Hilt entry point installed in the fragment component, through which the generated component
 * injects the fields of a RankingsPagerFragment instance.
 */
package com.beltetia.beltetia.views.rankings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = RankingsPagerFragment.class
)
public interface RankingsPagerFragment_GeneratedInjector {
  void injectRankingsPagerFragment(RankingsPagerFragment rankingsPagerFragment);
}
