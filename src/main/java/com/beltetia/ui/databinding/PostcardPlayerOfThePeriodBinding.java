/*
 * Gives typed access to the player-of-the-period card: a background image, a RepeatedTextView, a
 * SimplePlayerShieldView, title and subtitle text views and an overlay view, all under a
 * FixedAspectRatioConstraintLayout root. The two inflate overloads inflate the layout and call
 * bind, which looks up all six children in turn. Before any binding is built, it throws, naming
 * the first absent child.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.postcard.RepeatedTextView;
import com.beltetia.ui.view.widget.SimplePlayerShieldView;
import com.beltetia.ui.view.widget.aspectratiolayouts.FixedAspectRatioConstraintLayout;

public final class PostcardPlayerOfThePeriodBinding implements ViewBinding {
  @NonNull
  private final FixedAspectRatioConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageCardBackground;

  @NonNull
  public final RepeatedTextView repeatedTextDate;

  @NonNull
  public final SimplePlayerShieldView shieldView;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Typed only as View, so any view type under that ID satisfies the lookup.
   */
  @NonNull
  public final View viewOverlay;

  private PostcardPlayerOfThePeriodBinding(@NonNull FixedAspectRatioConstraintLayout rootView,
      @NonNull AppCompatImageView imageCardBackground, @NonNull RepeatedTextView repeatedTextDate,
      @NonNull SimplePlayerShieldView shieldView, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle, @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.imageCardBackground = imageCardBackground;
    this.repeatedTextDate = repeatedTextDate;
    this.shieldView = shieldView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public FixedAspectRatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardPlayerOfThePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardPlayerOfThePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so a given parent only shapes the root's LayoutParams.
    // addView below attaches the view when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.postcard_player_of_the_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardPlayerOfThePeriodBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so breaking out of this block hands the error path
    // the exact ID that failed.
    missingId: {
      id = R.id.image_card_background;
      AppCompatImageView imageCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageCardBackground == null) {
        break missingId;
      }

      id = R.id.repeated_text_date;
      RepeatedTextView repeatedTextDate = ViewBindings.findChildViewById(rootView, id);
      if (repeatedTextDate == null) {
        break missingId;
      }

      id = R.id.shield_view;
      SimplePlayerShieldView shieldView = ViewBindings.findChildViewById(rootView, id);
      if (shieldView == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The overlay is looked up last. If every other view exists but view_overlay does not, id
      // still holds view_overlay at the break and that is the name reported.
      id = R.id.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // The root is cast only here, after all six children have resolved, so a root of the wrong
      // type surfaces as ClassCastException rather than as the missing-view error.
      return new PostcardPlayerOfThePeriodBinding((FixedAspectRatioConstraintLayout) rootView,
          imageCardBackground, repeatedTextDate, shieldView, textSubtitle, textTitle, viewOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
