/*
 * Forwards FragmentManager back-stack changes to EventApplicationFragment. With id 0, each change
 * passes the callback to invokeBackStackAddition; with any other id, it goes to
 * invokeBackStackRemoval.
 */
package com.beltetia.ui.view.events.tryouts;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

public final class EventApplicationBackStackListener implements FragmentManager.OnBackStackChangedListener {
  public final int id;

  public final Function0 callback;

  public EventApplicationBackStackListener(Function0 callback, int id) {
    this.id = id;
    this.callback = callback;
  }

  @Override
  public final void onBackStackChanged() {
    // The listener fires on every back-stack change, and the static method it calls decides
    // whether to run the callback.
    switch (this.id) {
      case 0:
        EventApplicationFragment.invokeBackStackAddition(this.callback);
        break;
      default:
        EventApplicationFragment.invokeBackStackRemoval(this.callback);
        break;
    }
  }
}
