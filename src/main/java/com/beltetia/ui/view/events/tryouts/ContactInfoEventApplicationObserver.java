/*
 * Lets one LiveData Observer class serve two ContactInfoEventApplicationFragment callbacks, chosen
 * by the id. With id 0, each value goes to onEventChanged as an EventApplication; with any other
 * id, it goes to onAnnotationChanged as an EventApplicationStepAnnotation.
 */
package com.beltetia.ui.view.events.tryouts;

import androidx.lifecycle.Observer;

import com.beltetia.domain.models.events.EventApplication;
import com.beltetia.domain.models.events.EventApplicationStepAnnotation;

public final class ContactInfoEventApplicationObserver implements Observer {
  public final int id;

  public final ContactInfoEventApplicationFragment fragment;

  public ContactInfoEventApplicationObserver(
      ContactInfoEventApplicationFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    // The cast is unchecked, so an observer with id 1 that receives an EventApplication throws
    // ClassCastException.
    switch (id) {
      case 0:
        ContactInfoEventApplicationFragment.onEventChanged(this.fragment, (EventApplication) obj);
        break;
      default:
        ContactInfoEventApplicationFragment.onAnnotationChanged(this.fragment, (EventApplicationStepAnnotation) obj);
        break;
    }
  }
}
