/*
 * Binds the activity_match_details layout to its paging post-cards view and its toolbar. inflate
 * builds the tree, and bind looks up both children, throwing with the first missing id. The
 * private constructor only stores what bind found.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.PostCardsPagingView;

public final class ActivityMatchDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PostCardsPagingView postCardsView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityMatchDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PostCardsPagingView postCardsView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.postCardsView = postCardsView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_match_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // post_cards_view is checked before toolbar, so if both are missing, the message names
    // post_cards_view.
    missingId: {
      id = R.id.post_cards_view;
      PostCardsPagingView postCardsView = ViewBindings.findChildViewById(rootView, id);
      if (postCardsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast means a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException, even after both lookups succeed.
      return new ActivityMatchDetailsBinding((ConstraintLayout) rootView, postCardsView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
