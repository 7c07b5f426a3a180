/*
 * Declares the entry point through which Hilt's fragment component injects members into a
 * LeaderboardZoneFragment.
 */
package com.beltetia.ui.view.leaderboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LeaderboardZoneFragment.class)
public interface LeaderboardZoneFragment_GeneratedInjector {
  /**
   * Hilt's fragment component implements this method to fill the zone fragment's injected fields.
   */
  void injectLeaderboardZoneFragment(LeaderboardZoneFragment leaderboardZoneFragment);
}
