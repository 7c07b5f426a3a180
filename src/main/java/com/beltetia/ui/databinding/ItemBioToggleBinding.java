/*
 * Binds the item_bio_toggle layout's label, switch and separator. inflate attaches the layout's
 * views into the given parent and binds parent, so getRoot returns that container. bind finds
 * text_view, toggle_view and view_separator in order. It either returns the binding or throws
 * naming the first missing id.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class ItemBioToggleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final SwitchCompat toggleView;

  /**
   * Typed as plain View, so any view carrying the id view_separator satisfies the lookup.
   */
  @NonNull
  public final View viewSeparator;

  private ItemBioToggleBinding(@NonNull View rootView, @NonNull AppCompatTextView textView,
      @NonNull SwitchCompat toggleView, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.textView = textView;
    this.toggleView = toggleView;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBioToggleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_bio_toggle, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemBioToggleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toggle_view;
      // A toggle_view that is not a SwitchCompat throws ClassCastException at this assignment
      // instead of producing the missing-view message.
      SwitchCompat toggleView = ViewBindings.findChildViewById(rootView, id);
      if (toggleView == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new ItemBioToggleBinding(rootView, textView, toggleView, viewSeparator);
    }
    // If the label and switch are present but view_separator is absent, id is view_separator and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
