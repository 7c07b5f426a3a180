/*
 * Declares the entry point through which Hilt's fragment component injects members into a
 * LeaderboardFragment.
 */
package com.beltetia.ui.view.leaderboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LeaderboardFragment.class)
public interface LeaderboardFragment_GeneratedInjector {
  /**
   * Hilt's fragment component implements this method and fills the fragment's injected fields with
   * it.
   */
  void injectLeaderboardFragment(LeaderboardFragment leaderboardFragment);
}
