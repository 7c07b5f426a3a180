package com.beltetia.ui.view.leaderboard;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base class for LeaderboardZoneFragment, which extends another Hilt fragment: the
 * component manager and context wrapping come from Hilt_LeaderboardFragment, and only inject() is
 * replaced so the fragment goes through its own injector.
 */
public abstract class Hilt_LeaderboardZoneFragment extends LeaderboardFragment {
  private boolean injected = false;

  Hilt_LeaderboardZoneFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LeaderboardZoneFragment_GeneratedInjector) generatedComponent()).injectLeaderboardZoneFragment(UnsafeCasts.<LeaderboardZoneFragment>unsafeCast(this));
    }
  }
}
