/*
 * Binds the match-input list layout: a ConstraintLayout root with a MatchInputMatchResult, a
 * RecyclerView and a title text view. inflate creates the tree from
 * fragment_match_input_recycler_view and defers to bind. bind looks up the three children in order
 * and returns the binding only when all of them exist; otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class FragmentMatchInputRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MatchInputMatchResult matchResultMimr;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public static FragmentMatchInputRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchInputRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a given parent only provides layout params; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_match_input_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchInputRecyclerViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id left in "id".
    int id;
    // match_result_mimr is checked first, then recycler_view, then text_title. If the recycler
    // view and the title are both missing, the message names recycler_view.
    missingId: {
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

      // The cast requires the root to be a ConstraintLayout, which getRoot then returns unchanged.
      return new FragmentMatchInputRecyclerViewBinding((ConstraintLayout) rootView, matchResultMimr,
          recyclerView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentMatchInputRecyclerViewBinding(@NonNull ConstraintLayout rootView,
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
}
