/*
 * Lets one LiveData Observer class serve two fragment callbacks, chosen by the id. With id 0, each
 * value goes to onEventChanged as an Event; with any other id, it goes to onLoadError as a
 * Throwable.
 */
package com.beltetia.ui.view.events;

import androidx.lifecycle.Observer;

import com.beltetia.domain.models.events.Event;

public final class EventDetailsObserver implements Observer {
  public final int id;

  public final EventDetailsFragment fragment;

  public EventDetailsObserver(EventDetailsFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    // The cast is unchecked, so an observer with id 1 that receives an Event throws
    // ClassCastException.
    switch (id) {
      case 0:
        EventDetailsFragment.onEventChanged(this.fragment, (Event) obj);
        break;
      default:
        EventDetailsFragment.onLoadError(this.fragment, (Throwable) obj);
        break;
    }
  }
}
