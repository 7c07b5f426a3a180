/*
 * Gives typed access to ten child views of a layout whose root is a LinearLayoutCompat. The
 * inflate overloads build the layout and hand its root to bind. bind looks up each child by ID in
 * a fixed order, stops at the first one missing and throws; only when all are found does it cast
 * the root and construct the binding. Callers then read the public fields, and the binding keeps
 * no other state.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.LogoView;

public final class CardElementMatchResultBinding implements ViewBinding {
  /**
   * Held with its concrete type so getRoot can return LinearLayoutCompat without a cast at the
   * call site.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView headerAwayScoreTv;

  @NonNull
  public final TextView headerColonTv;

  @NonNull
  public final TextView headerHomeScoreTv;

  @NonNull
  public final LogoView headerMatchReportAwayLogoRiv;

  @NonNull
  public final TextView headerMatchReportAwayNameTv;

  @NonNull
  public final LogoView headerMatchReportHomeLogoRiv;

  @NonNull
  public final TextView headerMatchReportHomeNameTv;

  @NonNull
  public final TextView headerTextTitle;

  @NonNull
  public final TextView matchTypeTv;

  @NonNull
  public final View patternBg;

  /**
   * Private and reached only from bind after every lookup succeeded, so no field is null.
   */
  private CardElementMatchResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView headerAwayScoreTv, @NonNull TextView headerColonTv,
      @NonNull TextView headerHomeScoreTv, @NonNull LogoView headerMatchReportAwayLogoRiv,
      @NonNull TextView headerMatchReportAwayNameTv,
      @NonNull LogoView headerMatchReportHomeLogoRiv,
      @NonNull TextView headerMatchReportHomeNameTv, @NonNull TextView headerTextTitle,
      @NonNull TextView matchTypeTv, @NonNull View patternBg) {
    this.rootView = rootView;
    this.headerAwayScoreTv = headerAwayScoreTv;
    this.headerColonTv = headerColonTv;
    this.headerHomeScoreTv = headerHomeScoreTv;
    this.headerMatchReportAwayLogoRiv = headerMatchReportAwayLogoRiv;
    this.headerMatchReportAwayNameTv = headerMatchReportAwayNameTv;
    this.headerMatchReportHomeLogoRiv = headerMatchReportHomeLogoRiv;
    this.headerMatchReportHomeNameTv = headerMatchReportHomeNameTv;
    this.headerTextTitle = headerTextTitle;
    this.matchTypeTv = matchTypeTv;
    this.patternBg = patternBg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardElementMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // is left to addView below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.card_element_match_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, not on parent, so lookups stay inside this layout even after
    // it is attached.
    return bind(root);
  }

  @NonNull
  public static CardElementMatchResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in field order; if both header_colon_tv and pattern_bg are absent, the
      // exception names header_colon_tv because it is checked first.
      id = R.id.header_away_score_tv;
      TextView headerAwayScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (headerAwayScoreTv == null) {
        break missingId;
      }

      id = R.id.header_colon_tv;
      TextView headerColonTv = ViewBindings.findChildViewById(rootView, id);
      if (headerColonTv == null) {
        break missingId;
      }

      id = R.id.header_home_score_tv;
      TextView headerHomeScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (headerHomeScoreTv == null) {
        break missingId;
      }

      id = R.id.header_match_report_away_logo_riv;
      LogoView headerMatchReportAwayLogoRiv = ViewBindings.findChildViewById(rootView, id);
      if (headerMatchReportAwayLogoRiv == null) {
        break missingId;
      }

      id = R.id.header_match_report_away_name_tv;
      TextView headerMatchReportAwayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (headerMatchReportAwayNameTv == null) {
        break missingId;
      }

      id = R.id.header_match_report_home_logo_riv;
      LogoView headerMatchReportHomeLogoRiv = ViewBindings.findChildViewById(rootView, id);
      if (headerMatchReportHomeLogoRiv == null) {
        break missingId;
      }

      id = R.id.header_match_report_home_name_tv;
      TextView headerMatchReportHomeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (headerMatchReportHomeNameTv == null) {
        break missingId;
      }

      id = R.id.header_text_title;
      TextView headerTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTextTitle == null) {
        break missingId;
      }

      id = R.id.match_type_tv;
      TextView matchTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (matchTypeTv == null) {
        break missingId;
      }

      id = R.id.pattern_bg;
      View patternBg = ViewBindings.findChildViewById(rootView, id);
      if (patternBg == null) {
        break missingId;
      }

      // The cast happens only after all ten lookups succeed, so a root that is not a
      // LinearLayoutCompat fails with ClassCastException rather than the missing-view message.
      return new CardElementMatchResultBinding((LinearLayoutCompat) rootView, headerAwayScoreTv,
          headerColonTv, headerHomeScoreTv, headerMatchReportAwayLogoRiv,
          headerMatchReportAwayNameTv, headerMatchReportHomeLogoRiv, headerMatchReportHomeNameTv,
          headerTextTitle, matchTypeTv, patternBg);
    }
    // getResourceName turns the int ID into a readable name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
