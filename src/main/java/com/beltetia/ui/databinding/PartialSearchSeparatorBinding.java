/*
 * Binds the partial_search_separator layout, which adds a single separator view to a parent.
 * inflate puts it into the given parent and binds the parent as the root. bind requires a child
 * with the ID view_separator.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class PartialSearchSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewSeparator;

  private PartialSearchSeparatorBinding(@NonNull View rootView,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSearchSeparatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only views below rootView are searched, so rootView itself is never matched even if it
      // carries this ID.
      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new PartialSearchSeparatorBinding(rootView, viewSeparator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static PartialSearchSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before the inflater is called.
    if (parent == null) {throw new NullPointerException("parent");}
    inflater.inflate(R.layout.partial_search_separator, parent);
    return bind(parent);
  }
}
