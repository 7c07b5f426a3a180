/*
 * Binds views from the inflated layout in source onto the fields of an IntercomFaqDialog and sends
 * clicks on its close and contact-us buttons to the dialog's handler methods. The constructor
 * looks up each required view by id and casts it where the field type is narrower than View. It
 * also installs debouncing click listeners on the two buttons. A later unbind call nulls those
 * fields and detaches the listeners, and it may run only once after construction.
 */
package com.beltetia.ui.view.intercom;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltetia.ui.R;

public class IntercomFaqDialog_ViewBinding implements Unbinder {
  private IntercomFaqDialog target;

  /**
   * Held apart from the target's field so that unbind can still detach the listener after the
   * target reference has been cleared.
   */
  private View closeButtonView;

  private View contactUsBtnView;

  @UiThread
  public IntercomFaqDialog_ViewBinding(IntercomFaqDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the field and method in that failure message.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'mCloseButton' and method 'onCloseButtonClicked'");
    target.mCloseButton = view;
    closeButtonView = view;
    // The debouncing listener drops a further click that arrives before the debounce resets, so
    // one burst of taps calls onCloseButtonClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us_btn, "field 'contactUsBtn' and method 'onContactUsClicked'");
    // castView fails with a message naming contactUsBtn if the view with this id is not a Button.
    target.contactUsBtn = Utils.castView(view, R.id.contact_us_btn, "field 'contactUsBtn'", Button.class);
    contactUsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContactUsClicked(v);
      }
    });
    target.clubSearchDescription = Utils.findRequiredViewAsType(source, R.id.club_search_description, "field 'clubSearchDescription'", TextView.class);
    target.typeOfFootballDescription = Utils.findRequiredViewAsType(source, R.id.type_of_football_description, "field 'typeOfFootballDescription'", TextView.class);
    target.checkRegularlyDescription = Utils.findRequiredViewAsType(source, R.id.check_regularly_description, "field 'checkRegularlyDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntercomFaqDialog target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseButton = null;
    target.contactUsBtn = null;
    target.clubSearchDescription = null;
    target.typeOfFootballDescription = null;
    target.checkRegularlyDescription = null;

    // The listeners capture the dialog, so removing them stops these views from keeping a
    // reference back to it.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    contactUsBtnView.setOnClickListener(null);
    contactUsBtnView = null;
  }
}
