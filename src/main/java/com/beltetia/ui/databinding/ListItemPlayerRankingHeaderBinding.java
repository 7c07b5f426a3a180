/*
 * Binds the list_item_player_ranking_header layout, a ConstraintLayout with two divider views, a
 * rank symbol and left and right text views. inflate creates it detached, optionally attaches it
 * and hands it to bind. bind finds each child by ID in a fixed order and reuses the root as
 * rankingsHeader. So getRoot and rankingsHeader always return the same object.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class ListItemPlayerRankingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView rankSymbolTv;

  @NonNull
  public final ConstraintLayout rankingsHeader;

  @NonNull
  public final TextView textLeftTv;

  @NonNull
  public final TextView textRightTv;

  @NonNull
  public final View topDivider;

  @NonNull
  public static ListItemPlayerRankingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlayerRankingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is disabled here so the new root comes back directly, and the later addView needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_player_ranking_header, parent, false);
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

  private ListItemPlayerRankingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull TextView rankSymbolTv,
      @NonNull ConstraintLayout rankingsHeader, @NonNull TextView textLeftTv,
      @NonNull TextView textRightTv, @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.rankSymbolTv = rankSymbolTv;
    this.rankingsHeader = rankingsHeader;
    this.textLeftTv = textLeftTv;
    this.textRightTv = textRightTv;
    this.topDivider = topDivider;
  }

  @NonNull
  public static ListItemPlayerRankingHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    // Five children are searched: bottom_divider, rank_symbol_tv, text_left_tv, text_right_tv,
    // top_divider. Only the first one found missing is reported, since id is overwritten just
    // before each search.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.rank_symbol_tv;
      TextView rankSymbolTv = ViewBindings.findChildViewById(rootView, id);
      if (rankSymbolTv == null) {
        break missingId;
      }

      // rankingsHeader needs no lookup because it is the root view itself. A root that is not a
      // ConstraintLayout throws ClassCastException here, between the second and third lookups.
      ConstraintLayout rankingsHeader = (ConstraintLayout) rootView;

      id = R.id.text_left_tv;
      TextView textLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (textLeftTv == null) {
        break missingId;
      }

      id = R.id.text_right_tv;
      TextView textRightTv = ViewBindings.findChildViewById(rootView, id);
      if (textRightTv == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rankingsHeader, through the same
      // cast.
      return new ListItemPlayerRankingHeaderBinding((ConstraintLayout) rootView, bottomDivider,
          rankSymbolTv, rankingsHeader, textLeftTv, textRightTv, topDivider);
    }
    // id names the child whose lookup returned null, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
