/*
 * Holds typed references to the views of the item_search_club layout: two Barrier views and a
 * LogoView. inflate adds the layout's views directly into the given parent and then calls bind on
 * that parent, so the parent is the binding's root. bind checks the ids in a fixed order and
 * builds the holder only when all three are found. Otherwise the first id that is absent is turned
 * into its resource name for an error message.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.LogoView;

public final class ItemSearchClubBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final LogoView logoClub;

  private ItemSearchClubBinding(@NonNull View rootView, @NonNull Barrier barrierEnd,
      @NonNull Barrier barrierStart, @NonNull LogoView logoClub) {
    this.rootView = rootView;
    this.barrierEnd = barrierEnd;
    this.barrierStart = barrierStart;
    this.logoClub = logoClub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each step sets id before searching, so when a search returns null, id names exactly that view.
   * For example, if barrier_end is found but barrier_start is absent, the message names
   * barrier_start and logo_club is never searched.
   */
  @NonNull
  public static ItemSearchClubBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.barrier_end;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.barrier_start;
      Barrier barrierStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierStart == null) {
        break missingId;
      }

      id = R.id.logo_club;
      LogoView logoClub = ViewBindings.findChildViewById(rootView, id);
      if (logoClub == null) {
        break missingId;
      }

      return new ItemSearchClubBinding(rootView, barrierEnd, barrierStart, logoClub);
    }
    // getResourceName turns the numeric id kept from the failed step into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static ItemSearchClubBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      TErrors.throwNullPointer("parent");
      return null;
    }
    // With no attach flag and a non-null parent, the inflater attaches the new views to parent,
    // which is why bind receives parent and not a separate root view.
    inflater.inflate(R.layout.item_search_club, parent);
    return ItemSearchClubBinding.bind(parent);
  }
}
