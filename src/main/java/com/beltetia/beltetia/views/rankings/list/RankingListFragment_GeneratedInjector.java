/*
 * Hilt entry point installed in the fragment component. The component implements
 * injectRankingListFragment to fill the fragment's injected fields, and RankingListFragment is
 * recorded as the class the entry point originates from.
 */
package com.beltetia.beltetia.views.rankings.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RankingListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RankingListFragment_GeneratedInjector {
  void injectRankingListFragment(RankingListFragment rankingListFragment);
}
