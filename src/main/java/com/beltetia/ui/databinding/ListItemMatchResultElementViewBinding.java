/*
 * Binds the list_item_match_result_element_view layout: a CardView root holding one
 * MatchResultElementView. inflate creates the view detached, optionally adds it to the parent, and
 * passes it to bind, which looks up the single child by ID. When that child is absent, bind throws
 * an exception naming it.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.element.MatchResultElementView;

public final class ListItemMatchResultElementViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MatchResultElementView matchResultElementView;

  @NonNull
  public static ListItemMatchResultElementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMatchResultElementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and the root is returned unattached. When
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.list_item_match_result_element_view, parent, false);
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

  private ListItemMatchResultElementViewBinding(@NonNull CardView rootView,
      @NonNull MatchResultElementView matchResultElementView) {
    this.rootView = rootView;
    this.matchResultElementView = matchResultElementView;
  }

  @NonNull
  public static ListItemMatchResultElementViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    // There is only one lookup, so a break always reports match_result_element_view.
    missingId: {
      id = R.id.match_result_element_view;
      MatchResultElementView matchResultElementView = ViewBindings.findChildViewById(rootView, id);
      if (matchResultElementView == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout with a different top view fails here rather than
      // at lookup.
      return new ListItemMatchResultElementViewBinding((CardView) rootView, matchResultElementView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
