/*
 * Binds an empty-state card layout made of a button and three text views. Unlike the detached
 * inflaters, inflate adds the layout's children straight into the given parent and then binds the
 * parent itself. The parent therefore becomes the root and must contain all four ids after
 * inflation.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class CardElementEmptyViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonEmptyView;

  @NonNull
  public final AppCompatTextView textViewBody;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private CardElementEmptyViewBinding(@NonNull View rootView, @NonNull Button buttonEmptyView,
      @NonNull AppCompatTextView textViewBody, @NonNull AppCompatTextView textViewSubtitle,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonEmptyView = buttonEmptyView;
    this.textViewBody = textViewBody;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is passed to TErrors.throwNullPointer under the name "parent" and null is returned; no overload
    // inflates without a parent, because the layout is always placed into one.
    if (parent == null) {
      TErrors.throwNullPointer("parent");
      return null;
    }
    // The two-argument inflate attaches to the non-null parent and returns the parent, which is
    // why bind is called on parent rather than on a returned view.
    inflater.inflate(R.layout.card_element_empty_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CardElementEmptyViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in the order button, body, subtitle, title. If both subtitle and title are
      // absent, the message names text_view_subtitle, because the block exits at the first miss.
      id = R.id.button_empty_view;
      Button buttonEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmptyView == null) {
        break missingId;
      }

      id = R.id.text_view_body;
      AppCompatTextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.text_view_subtitle;
      AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new CardElementEmptyViewBinding((View) rootView, buttonEmptyView, textViewBody,
          textViewSubtitle, textViewTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
