/*
 * Binds the fragment_match_input_time_played layout to typed fields: a match-result widget, a
 * RecyclerView and a title. inflate builds the layout and hands its root to bind, and bind can
 * also be called alone on a root inflated elsewhere. Each child is found once by ID, and bind
 * either returns a fully filled instance or throws an exception naming the first view it could not
 * find.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.MatchInputMatchResult;

public final class FragmentMatchInputTimePlayedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MatchInputMatchResult matchResultMimr;

  /**
   * No adapter or layout manager is set here; the owner must supply them through this field before
   * the list shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textTitle;

  private FragmentMatchInputTimePlayedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MatchInputMatchResult matchResultMimr, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.matchResultMimr = matchResultMimr;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchInputTimePlayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchInputTimePlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root so bind receives the right view. Attaching
    // happens only through addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_match_input_time_played, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchInputTimePlayedBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view so it can be reported.
    int id;
    missingId: {
      // Views are checked in this order and the first null stops the search, so when every view is
      // missing, match_result_mimr is the one named.
      id = R.id.match_result_mimr;
      MatchInputMatchResult matchResultMimr = ViewBindings.findChildViewById(rootView, id);
      if (matchResultMimr == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // getRoot later returns this same cast root, and a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentMatchInputTimePlayedBinding((ConstraintLayout) rootView, matchResultMimr,
          recyclerView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
