/*
 * Passes LiveData changes to the completed trophies fragment, with the stored index picking which
 * of its three static handlers gets the value.
 */
package com.beltetia.ui.view.trophies.detail.cabinet.locked.completed;

import androidx.lifecycle.Observer;

import java.util.List;

public final class TrophiesCompletedObserver implements Observer {
  public final int callbackIndex;

  public final TrophiesCompletedFragment fragment;

  public TrophiesCompletedObserver(TrophiesCompletedFragment fragment, int callbackIndex) {
    this.callbackIndex = callbackIndex;
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object arg0) {
    // Index 0 expects a List, 1 a Boolean loading flag, and any other index a Throwable; the
    // observed data must be of the matching type or the cast fails.
    switch (callbackIndex) {
      case 0:
      TrophiesCompletedFragment.onListChanged(fragment, (List) arg0);
      return;
      case 1:
      TrophiesCompletedFragment.onLoadingChanged(fragment, (Boolean) arg0);
      return;
      default:
      TrophiesCompletedFragment.onErrorChanged(fragment, (Throwable) arg0);
      return;
    }
  }
}
