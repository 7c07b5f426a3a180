/*
 * Binds the card_element_career_overview layout, a ConstraintLayout holding five
 * CareerOverviewPair views, and exposes each one as a numbered field. The inflate overloads build
 * a fresh root, attach it only when asked, and pass it to bind. bind resolves all five pairs in
 * order 1 to 5 and casts the root to ConstraintLayout before constructing the binding. A missing
 * pair aborts the whole bind, so callers never receive a binding with only some pairs filled.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.element.careeroverview.CareerOverviewPair;

public final class CardElementCareerOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields 1 to 5 map one-to-one to career_overview_pair_1 through career_overview_pair_5, and the
   * numbering comes only from those IDs.
   */
  @NonNull
  public final CareerOverviewPair careerOverviewPair1;

  @NonNull
  public final CareerOverviewPair careerOverviewPair2;

  @NonNull
  public final CareerOverviewPair careerOverviewPair3;

  @NonNull
  public final CareerOverviewPair careerOverviewPair4;

  @NonNull
  public final CareerOverviewPair careerOverviewPair5;

  private CardElementCareerOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CareerOverviewPair careerOverviewPair1,
      @NonNull CareerOverviewPair careerOverviewPair2,
      @NonNull CareerOverviewPair careerOverviewPair3,
      @NonNull CareerOverviewPair careerOverviewPair4,
      @NonNull CareerOverviewPair careerOverviewPair5) {
    this.rootView = rootView;
    this.careerOverviewPair1 = careerOverviewPair1;
    this.careerOverviewPair2 = careerOverviewPair2;
    this.careerOverviewPair3 = careerOverviewPair3;
    this.careerOverviewPair4 = careerOverviewPair4;
    this.careerOverviewPair5 = careerOverviewPair5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementCareerOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which yields a detached root that the caller must
    // add to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardElementCareerOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is returned rather than parent. Attaching
    // is done separately by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_element_career_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardElementCareerOverviewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is reassigned before every lookup. If pairs 1 to 3 exist but pair 4 is missing, the break
    // leaves id at career_overview_pair_4 and the check for pair 5 never runs.
    missingId: {
      id = R.id.career_overview_pair_1;
      CareerOverviewPair careerOverviewPair1 = ViewBindings.findChildViewById(rootView, id);
      if (careerOverviewPair1 == null) {
        break missingId;
      }

      id = R.id.career_overview_pair_2;
      CareerOverviewPair careerOverviewPair2 = ViewBindings.findChildViewById(rootView, id);
      if (careerOverviewPair2 == null) {
        break missingId;
      }

      id = R.id.career_overview_pair_3;
      CareerOverviewPair careerOverviewPair3 = ViewBindings.findChildViewById(rootView, id);
      if (careerOverviewPair3 == null) {
        break missingId;
      }

      id = R.id.career_overview_pair_4;
      CareerOverviewPair careerOverviewPair4 = ViewBindings.findChildViewById(rootView, id);
      if (careerOverviewPair4 == null) {
        break missingId;
      }

      id = R.id.career_overview_pair_5;
      CareerOverviewPair careerOverviewPair5 = ViewBindings.findChildViewById(rootView, id);
      if (careerOverviewPair5 == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; binding another root type
      // throws ClassCastException, and only after all five lookups have succeeded.
      return new CardElementCareerOverviewBinding((ConstraintLayout) rootView, careerOverviewPair1,
          careerOverviewPair2, careerOverviewPair3, careerOverviewPair4, careerOverviewPair5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
