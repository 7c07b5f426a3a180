/*
 * Wraps a completed trophy cabinet item with a LinearLayout root, holding a team header include
 * and a TrophiesElementView. inflate inflates the layout detached, optionally adds it to parent,
 * and calls bind. bind finds the include's root view and wraps it in a
 * ListItemClubListItemBinding, so the header's inner views are reached through teamHeader. It then
 * finds the trophies view, and any missing id raises a NullPointerException naming it.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.element.TrophiesElementView;

public final class ListItemTrophiesCabinetCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view, so callers reach the header's children through it
   * and its root through its getRoot.
   */
  @NonNull
  public final ListItemClubListItemBinding teamHeader;

  @NonNull
  public final TrophiesElementView trophiesElementView;

  @NonNull
  public static ListItemTrophiesCabinetCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTrophiesCabinetCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does so only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_trophies_cabinet_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ListItemTrophiesCabinetCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull ListItemClubListItemBinding teamHeader,
      @NonNull TrophiesElementView trophiesElementView) {
    this.rootView = rootView;
    this.teamHeader = teamHeader;
    this.trophiesElementView = trophiesElementView;
  }

  @NonNull
  public static ListItemTrophiesCabinetCompletedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.team_header;
      // The include is found as a plain View first, because the nested binding's bind needs the
      // include's root view.
      View teamHeader = ViewBindings.findChildViewById(rootView, id);
      if (teamHeader == null) {
        break missingId;
      }
      // The nested bind runs before the trophies view is looked up, so a problem inside the header
      // surfaces from that call before trophies_element_view is checked.
      ListItemClubListItemBinding binding_teamHeader = ListItemClubListItemBinding.bind(teamHeader);

      id = R.id.trophies_element_view;
      TrophiesElementView trophiesElementView = ViewBindings.findChildViewById(rootView, id);
      if (trophiesElementView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are resolved.
      return new ListItemTrophiesCabinetCompletedBinding((LinearLayout) rootView,
          binding_teamHeader, trophiesElementView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
