/*
 * Observes LiveData for a MainNavigationActivity. The constructor's param decides whether each
 * value goes on as a navigation layout state (0) or as a single event (any other value).
 */
package com.beltetia.beltetia.views.main;

import androidx.lifecycle.Observer;

public final class MainNavigationObserver implements Observer {
  public final int param;
  public final MainNavigationActivity activity;

  public MainNavigationObserver(MainNavigationActivity activity, int param) {
    this.param = param;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object value) {
    // Casting to the wrong state type throws a ClassCastException, so param must match the
    // observed LiveData.
    switch(param) {
      case 0:
      MainNavigationActivity.dispatchNavigationLayoutState(activity, (MainNavigationActivityViewModel.NavigationLayoutState)value);
      break;

      default:
      MainNavigationActivity.dispatchSingleEvent(activity, (MainNavigationActivityViewModel.SingleEvent)value);
      break;

    }
  }
}
