/*
 * Wraps a trophy-with-progress list item whose root is a ConstraintLayout, exposing an inner
 * ConstraintLayout container, a TrophyProgressView and a name text view. inflate inflates the
 * layout detached, adds it to parent when asked, and delegates to bind. bind searches the root for
 * the three children in a fixed order. It returns a binding holding all of them or throws a
 * NullPointerException naming the first absent id.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.trophy.TrophyProgressView;

public final class ListItemTrophyWithProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, this container is a separate child found by id, so it is a different object
   * from getRoot.
   */
  @NonNull
  public final ConstraintLayout trophyContainerCl;

  @NonNull
  public final TrophyProgressView trophyProgressView;

  @NonNull
  public final AppCompatTextView trophyWithProgressNameTv;

  @NonNull
  public static ListItemTrophyWithProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTrophyWithProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the explicit addView afterwards
    // attaches it at most once.
    View root = inflater.inflate(R.layout.list_item_trophy_with_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ListItemTrophyWithProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout trophyContainerCl,
      @NonNull TrophyProgressView trophyProgressView,
      @NonNull AppCompatTextView trophyWithProgressNameTv) {
    this.rootView = rootView;
    this.trophyContainerCl = trophyContainerCl;
    this.trophyProgressView = trophyProgressView;
    this.trophyWithProgressNameTv = trophyWithProgressNameTv;
  }

  @NonNull
  public static ListItemTrophyWithProgressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go container, progress view, then name; for example, if only
    // trophy_with_progress_name_tv is missing, the first two succeed and the message names that
    // last id.
    missingId: {
      id = R.id.trophy_container_cl;
      // findChildViewById is typed by the variable it is assigned to, so a view with this id but a
      // different class fails with ClassCastException rather than being reported as missing.
      ConstraintLayout trophyContainerCl = ViewBindings.findChildViewById(rootView, id);
      if (trophyContainerCl == null) {
        break missingId;
      }

      id = R.id.trophy_progress_view;
      TrophyProgressView trophyProgressView = ViewBindings.findChildViewById(rootView, id);
      if (trophyProgressView == null) {
        break missingId;
      }

      id = R.id.trophy_with_progress_name_tv;
      AppCompatTextView trophyWithProgressNameTv = ViewBindings.findChildViewById(rootView, id);
      if (trophyWithProgressNameTv == null) {
        break missingId;
      }

      // The root cast runs only on success, after all three child lookups have returned non-null.
      return new ListItemTrophyWithProgressBinding((ConstraintLayout) rootView, trophyContainerCl,
          trophyProgressView, trophyWithProgressNameTv);
    }
    // Reached only through a break, so id always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
