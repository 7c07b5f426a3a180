/*
 * Lets one LiveData Observer class serve two PositionEventApplicationFragment callbacks, chosen by
 * the id. With id 0, each value goes to onEventChanged as an EventApplication; with any other id,
 * it goes to onAnnotationsChanged as an EventApplicationStepAnnotation.
 */
package com.beltetia.ui.view.events.tryouts;

import androidx.lifecycle.Observer;

import com.beltetia.domain.models.events.EventApplication;
import com.beltetia.domain.models.events.EventApplicationStepAnnotation;

public final class PositionEventApplicationObserver implements Observer {
  public final int id;

  public final PositionEventApplicationFragment fragment;

  public PositionEventApplicationObserver(
      PositionEventApplicationFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    // The cast is unchecked, so an observer with id 2 that receives an EventApplication throws
    // ClassCastException.
    switch (id) {
      case 0:
        PositionEventApplicationFragment.onEventChanged(this.fragment, (EventApplication) obj);
        break;
      default:
        PositionEventApplicationFragment.onAnnotationsChanged(this.fragment, (EventApplicationStepAnnotation) obj);
        break;
    }
  }
}
