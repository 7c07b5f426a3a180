/*
 * Binds the card_element_league_table_header layout, a LinearLayout root with a left label and
 * three description TextViews. The inflate overloads build the tree and pass its root to bind.
 * bind resolves the four TextViews by ID in order, returning a binding with every field set or
 * throwing with the resource name of the first missing ID. rankingsHeader is not a separate child
 * but the root itself.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class CardElementLeagueTableHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rankingsHeader;

  @NonNull
  public final TextView textDescription1Tv;

  @NonNull
  public final TextView textDescription2Tv;

  @NonNull
  public final TextView textDescription3Tv;

  @NonNull
  public final TextView textLeftTv;

  private CardElementLeagueTableHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rankingsHeader, @NonNull TextView textDescription1Tv,
      @NonNull TextView textDescription2Tv, @NonNull TextView textDescription3Tv,
      @NonNull TextView textLeftTv) {
    this.rootView = rootView;
    this.rankingsHeader = rankingsHeader;
    this.textDescription1Tv = textDescription1Tv;
    this.textDescription2Tv = textDescription2Tv;
    this.textDescription3Tv = textDescription3Tv;
    this.textLeftTv = textLeftTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementLeagueTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardElementLeagueTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // addView below attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.card_element_league_table_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardElementLeagueTableHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException first. rankingsHeader and getRoot() then return the same object.
      LinearLayout rankingsHeader = (LinearLayout) rootView;

      id = R.id.text_description_1_tv;
      TextView textDescription1Tv = ViewBindings.findChildViewById(rootView, id);
      if (textDescription1Tv == null) {
        break missingId;
      }

      id = R.id.text_description_2_tv;
      TextView textDescription2Tv = ViewBindings.findChildViewById(rootView, id);
      if (textDescription2Tv == null) {
        break missingId;
      }

      // The description views are checked in the order 1, 2, 3, with text_left_tv last, so with
      // several missing the message names the lowest-numbered description.
      id = R.id.text_description_3_tv;
      TextView textDescription3Tv = ViewBindings.findChildViewById(rootView, id);
      if (textDescription3Tv == null) {
        break missingId;
      }

      id = R.id.text_left_tv;
      TextView textLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (textLeftTv == null) {
        break missingId;
      }

      return new CardElementLeagueTableHeaderBinding((LinearLayout) rootView, rankingsHeader,
          textDescription1Tv, textDescription2Tv, textDescription3Tv, textLeftTv);
    }
    // id holds the last ID assigned before the break, which is always the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
