/*
 * Wraps the item_club_page_team layout, which exposes no child views, so the binding holds only
 * its root. inflate puts the layout's views directly into the given parent and binds that parent
 * as the root.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;

public final class ItemClubPageTeamBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemClubPageTeamBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubPageTeamBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_club_page_team, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemClubPageTeamBinding bind(@NonNull View rootView) {
    // bind does no lookups, so a null root is the only way it can fail, and it is reported under
    // the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemClubPageTeamBinding(rootView);
  }
}
