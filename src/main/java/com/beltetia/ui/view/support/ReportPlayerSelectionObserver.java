/*
 * Routes LiveData updates into static forwarding methods of ReportPlayerSelectionFragment, so one
 * observer class serves three streams: user lists, loading flags and errors, each bound to the
 * fragment given at construction.
 */
package com.beltetia.ui.view.support;

import androidx.lifecycle.Observer;

import java.util.List;

// One observer class for several fragment callbacks, selected by type.
public final class ReportPlayerSelectionObserver implements Observer {
  public final int type;

  public final ReportPlayerSelectionFragment fragment;

  public ReportPlayerSelectionObserver(ReportPlayerSelectionFragment reportPlayerSelectionFragment, int i) {
    this.type = i;
    this.fragment = reportPlayerSelectionFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    // Type 0 casts the value to a List, 1 to a Boolean, and any other number to a Throwable; a
    // value whose runtime type does not match its type code throws ClassCastException here.
    switch (this.type) {
      case 0:
        ReportPlayerSelectionFragment.forwardUsers(this.fragment, (List) obj);
        return;
      case 1:
        ReportPlayerSelectionFragment.forwardLoading(this.fragment, (Boolean) obj);
        return;
      default:
        ReportPlayerSelectionFragment.forwardError(this.fragment, (Throwable) obj);
        return;
    }
  }
}
