/*
 * Gives typed access to the views of a list row offering a "can't find my team" action: a button
 * plus title and subtitle text views inside a ConstraintLayout. The inflate overloads inflate that
 * layout and forward its root to bind, which finds the three children and only then builds the
 * binding. If any is missing, bind throws a NullPointerException naming the first missing ID, so a
 * mismatched layout fails when the row is bound rather than later when a field is used.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.beltetia.R;

public final class ListItemCantFindMyTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Callable only from bind, which guarantees non-null arguments.
   */
  private ListItemCantFindMyTeamBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.button = button;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCantFindMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCantFindMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row parent-sized layout params while still
    // returning the row root, which bind requires.
    View root = inflater.inflate(R.layout.list_item_cant_find_my_team, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCantFindMyTeamBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the error: with button and title_view both missing, only button is
      // reported.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casting only after all three lookups succeed means a missing child is always reported
      // before a wrong root type.
      return new ListItemCantFindMyTeamBinding((ConstraintLayout) rootView, button, subtitleView,
          titleView);
    }
    // Example: if subtitle_view is missing, id is R.id.subtitle_view and the exception message
    // names it as package:id/subtitle_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
