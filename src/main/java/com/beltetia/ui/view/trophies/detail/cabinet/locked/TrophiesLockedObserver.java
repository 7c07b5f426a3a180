/*
 * Passes LiveData changes to the locked trophies fragment, with the stored index picking which of
 * its three static handlers gets the value.
 */
package com.beltetia.ui.view.trophies.detail.cabinet.locked;

import androidx.lifecycle.Observer;

import java.util.List;

public final class TrophiesLockedObserver implements Observer {
  public final int callbackIndex;

  public final TrophiesLockedFragment fragment;

  public TrophiesLockedObserver(TrophiesLockedFragment fragment, int callbackIndex) {
    this.callbackIndex = callbackIndex;
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object arg0) {
    // Index 0 expects a List, 1 a Boolean loading flag, and any other index a Throwable; the
    // observed data must match or the cast fails.
    switch (callbackIndex) {
      case 0:
      TrophiesLockedFragment.onTrophiesLoaded(fragment, (List) arg0);
      return;
      case 1:
      TrophiesLockedFragment.onLoadingChanged(fragment, (Boolean) arg0);
      return;
      default:
      TrophiesLockedFragment.onErrorChanged(fragment, (Throwable) arg0);
      return;
    }
  }
}
