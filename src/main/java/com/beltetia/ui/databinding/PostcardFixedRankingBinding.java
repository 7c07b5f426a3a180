/*
 * Wraps a postcard_fixed_ranking view tree and exposes typed references to its four text views and
 * its background image. Both inflate overloads funnel into bind, which looks up every child by id
 * and throws on the first one absent, so a returned binding never holds a null view. The fields
 * are set once in the constructor and never reassigned.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.postcard.RepeatedTextView;
import com.beltetia.ui.view.widget.aspectratiolayouts.FixedAspectRatioConstraintLayout;
import com.beltetia.ui.view.widget.imageview.WebImageView;

public final class PostcardFixedRankingBinding implements ViewBinding {
  /**
   * Same object bind was given, cast to the layout class; getRoot returns it.
   */
  @NonNull
  private final FixedAspectRatioConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewCount;

  @NonNull
  public final RepeatedTextView textViewDate;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final WebImageView wivBackground;

  private PostcardFixedRankingBinding(@NonNull FixedAspectRatioConstraintLayout rootView,
      @NonNull AppCompatTextView textViewCount, @NonNull RepeatedTextView textViewDate,
      @NonNull AppCompatTextView textViewSubtitle, @NonNull AppCompatTextView textViewTitle,
      @NonNull WebImageView wivBackground) {
    this.rootView = rootView;
    this.textViewCount = textViewCount;
    this.textViewDate = textViewDate;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.wivBackground = wivBackground;
  }

  @Override
  @NonNull
  public FixedAspectRatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardFixedRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardFixedRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and attaching
    // happens by hand below. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.postcard_fixed_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardFixedRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order; a later view is only searched once all earlier ones were
    // found.
    missingId: {
      id = R.id.text_view_count;
      AppCompatTextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      id = R.id.text_view_date;
      RepeatedTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.text_view_subtitle;
      AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.wiv_background;
      WebImageView wivBackground = ViewBindings.findChildViewById(rootView, id);
      if (wivBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FixedAspectRatioConstraintLayout.
      return new PostcardFixedRankingBinding((FixedAspectRatioConstraintLayout) rootView,
          textViewCount, textViewDate, textViewSubtitle, textViewTitle, wivBackground);
    }
    // For example, if text_view_date is absent, id still holds R.id.text_view_date and the message
    // ends in its full resource name, in the form package:id/text_view_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
