/*
 * An androidx Observer that passes each observed value to SettingsTeamsFragment.setLoadingState
 * for the fragment it was built with.
 */
package com.beltetia.ui.view.settings.teams;

import androidx.lifecycle.Observer;

public final class SettingsTeamsFragmentObserver implements Observer {
  public final int classId;
  public final SettingsTeamsFragment fragment;

  public SettingsTeamsFragmentObserver(SettingsTeamsFragment settingsTeamsFragment, int classId) {
    this.classId = classId;
    this.fragment = settingsTeamsFragment;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    // classId selects which callback this instance forwards to
    switch (this.classId) {
      default:
        // Only a default branch exists, so every classId reaches here. The value is cast to
        // Boolean, so a null passes through and a value of another type throws ClassCastException.
        SettingsTeamsFragment.setLoadingState(this.fragment, (Boolean) obj);
        return;
    }
  }
}
