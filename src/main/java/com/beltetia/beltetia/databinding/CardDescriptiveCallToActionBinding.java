/*
 * Binds the R.layout.card_descriptive_call_to_action layout, whose root is a LinearLayout, to
 * typed fields for its two call-to-action buttons, progress bar and two text views. inflate builds
 * the tree and passes the root to bind. bind finds each child id in turn and throws, naming the
 * first one absent. Otherwise it returns a binding whose fields stay fixed for its lifetime.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.beltetia.R;

public final class CardDescriptiveCallToActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ctaNegativeBtn;

  @NonNull
  public final Button ctaPositiveBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private CardDescriptiveCallToActionBinding(@NonNull LinearLayout rootView,
      @NonNull Button ctaNegativeBtn, @NonNull Button ctaPositiveBtn,
      @NonNull ProgressBar progressBar, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.ctaNegativeBtn = ctaNegativeBtn;
    this.ctaPositiveBtn = ctaPositiveBtn;
    this.progressBar = progressBar;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDescriptiveCallToActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is returned detached and its layout_
    // attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDescriptiveCallToActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the card root itself, which bind needs; the
    // optional attach happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.card_descriptive_call_to_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDescriptiveCallToActionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the failed one; with both
      // buttons missing, cta_negative_btn is reported because it is checked first.
      id = R.id.cta_negative_btn;
      Button ctaNegativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctaNegativeBtn == null) {
        break missingId;
      }

      id = R.id.cta_positive_btn;
      Button ctaPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctaPositiveBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five children were found.
      return new CardDescriptiveCallToActionBinding((LinearLayout) rootView, ctaNegativeBtn,
          ctaPositiveBtn, progressBar, subtitleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
