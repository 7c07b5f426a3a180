/*
 * Binds the rating_dialog_fragment layout: a LinearLayout root with a RatingBar and a subtitle
 * TextView. The inflate overloads create the tree and pass it to bind, which checks both children
 * in order and builds the binding only when both are present.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class RatingDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar rateDialogRatingBar;

  @NonNull
  public final TextView rateDialogSubtitle;

  private RatingDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar rateDialogRatingBar, @NonNull TextView rateDialogSubtitle) {
    this.rootView = rootView;
    this.rateDialogRatingBar = rateDialogRatingBar;
    this.rateDialogSubtitle = rateDialogSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own view; with attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.rating_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The rating bar is looked up first, so a layout lacking both views reports
      // rate_dialog_rating_bar; id still holds the failed lookup when the break leaves the block.
      id = R.id.rate_dialog_rating_bar;
      RatingBar rateDialogRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogRatingBar == null) {
        break missingId;
      }

      id = R.id.rate_dialog_subtitle;
      TextView rateDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogSubtitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new RatingDialogFragmentBinding((LinearLayout) rootView, rateDialogRatingBar,
          rateDialogSubtitle);
    }
    // The resource name of the failed id goes into the message for TErrors.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
