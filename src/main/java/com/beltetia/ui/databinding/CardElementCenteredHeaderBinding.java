/*
 * Binds the card_element_centered_header layout, a ConstraintLayout with a report-match image
 * button, a subtext view and a title view. Either inflate overload creates the root and passes it
 * to bind, which looks up the three views in a fixed order and keeps them in public fields. bind
 * throws on the first missing ID instead of returning a partial binding.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class CardElementCenteredHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageButton, so a view under report_match_ibtn of another type makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final ImageButton reportMatchIbtn;

  @NonNull
  public final TextView subtextTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private CardElementCenteredHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton reportMatchIbtn, @NonNull TextView subtextTitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.reportMatchIbtn = reportMatchIbtn;
    this.subtextTitle = subtextTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementCenteredHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardElementCenteredHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_element_centered_header, parent, false);
    // The root is attached only when requested; with attachToParent true, a null parent fails in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardElementCenteredHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // On a missing view, id keeps that view's ID. For example, if report_match_ibtn is present but
    // subtext_title is not, id ends as subtext_title and text_title is never looked up.
    missingId: {
      id = R.id.report_match_ibtn;
      ImageButton reportMatchIbtn = ViewBindings.findChildViewById(rootView, id);
      if (reportMatchIbtn == null) {
        break missingId;
      }

      id = R.id.subtext_title;
      TextView subtextTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtextTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new CardElementCenteredHeaderBinding((ConstraintLayout) rootView, reportMatchIbtn,
          subtextTitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
