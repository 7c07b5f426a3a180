/*
 * Turns the list_item_match_result_element_one_of_the_above layout into one object with typed
 * fields for its CardView root, a MatchResultElementView and a title TextView. inflate builds the
 * layout detached, adds it to the parent only on request, and hands the root to bind. bind looks
 * up each child in a fixed order and stops at the first one that is absent.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.element.MatchResultElementView;

public final class ListItemMatchResultElementOneOfTheAboveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MatchResultElementView matchResultElementView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public static ListItemMatchResultElementOneOfTheAboveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMatchResultElementOneOfTheAboveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off here so the inflater returns the new root itself. The optional
    // addView below then attaches it, and it throws when attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.list_item_match_result_element_one_of_the_above, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private ListItemMatchResultElementOneOfTheAboveBinding(@NonNull CardView rootView,
      @NonNull MatchResultElementView matchResultElementView, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.matchResultElementView = matchResultElementView;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ListItemMatchResultElementOneOfTheAboveBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    // Each lookup sets id before searching, so id always names the view that was not found when
    // the block is left. For example, if match_result_element_view is found but text_title is not,
    // id holds R.id.text_title at exit.
    missingId: {
      id = R.id.match_result_element_view;
      MatchResultElementView matchResultElementView = ViewBindings.findChildViewById(rootView, id);
      if (matchResultElementView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // This is reached only when both children were found. The cast assumes the layout's top view
      // is a CardView and throws ClassCastException otherwise.
      return new ListItemMatchResultElementOneOfTheAboveBinding((CardView) rootView,
          matchResultElementView, textTitle);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
