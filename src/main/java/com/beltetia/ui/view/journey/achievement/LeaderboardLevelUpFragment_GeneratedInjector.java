/*
 * Hilt entry point, installed in the fragment component, that injects dependencies into
 * LeaderboardLevelUpFragment.
 */
package com.beltetia.ui.view.journey.achievement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LeaderboardLevelUpFragment.class
)
@GeneratedEntryPoint
public interface LeaderboardLevelUpFragment_GeneratedInjector {
  /**
   * Accepts the level-up fragment instance and fills its injected fields.
   */
  void injectLeaderboardLevelUpFragment(LeaderboardLevelUpFragment leaderboardLevelUpFragment);
}
