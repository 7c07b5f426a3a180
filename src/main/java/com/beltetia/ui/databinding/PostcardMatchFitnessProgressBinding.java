/*
 * Exposes the views of the match fitness-progress card as typed, final fields, including a
 * SectionedProgressBar and several spacer views. inflate creates the tree from the
 * fitness-progress layout and forwards it to bind. bind must find all eleven children before
 * constructing, otherwise it throws and names the first one it missed. Each instance holds only
 * references to views under its own root, and none of its methods change those views.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.postcard.SectionedProgressBar;

public final class PostcardMatchFitnessProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageAverage;

  @NonNull
  public final AppCompatImageView imageTrend;

  /**
   * SectionedProgressBar is a custom view; bind checks only that it is present and of this type,
   * and configures nothing on it.
   */
  @NonNull
  public final SectionedProgressBar sectionedProgressBar;

  /**
   * The spacers are typed as plain View, so any widget with these ids satisfies the lookup.
   */
  @NonNull
  public final View spacer1;

  @NonNull
  public final View spacer2;

  @NonNull
  public final View spacer3;

  @NonNull
  public final View spacer4;

  @NonNull
  public final View spacer6;

  @NonNull
  public final AppCompatTextView textAverage;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * The four spacers are all View and the three text views are all AppCompatTextView, so swapping
   * two arguments of the same type would compile unnoticed; the call in bind must keep this order.
   */
  private PostcardMatchFitnessProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageAverage, @NonNull AppCompatImageView imageTrend,
      @NonNull SectionedProgressBar sectionedProgressBar, @NonNull View spacer1,
      @NonNull View spacer2, @NonNull View spacer3, @NonNull View spacer4, @NonNull View spacer6,
      @NonNull AppCompatTextView textAverage, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imageAverage = imageAverage;
    this.imageTrend = imageTrend;
    this.sectionedProgressBar = sectionedProgressBar;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.spacer3 = spacer3;
    this.spacer4 = spacer4;
    this.spacer6 = spacer6;
    this.textAverage = textAverage;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardMatchFitnessProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent, so the root is left unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardMatchFitnessProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view separately, instead of setting attachToRoot, makes inflate return the card
    // root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.postcard_match_fitness_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardMatchFitnessProgressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported.
    int id;
    // The lookups run in field order, and the first null breaks out to the throw; if spacer_3 is
    // absent, for example, spacer_4 and the views after it are never searched.
    missingId: {
      id = R.id.image_average;
      AppCompatImageView imageAverage = ViewBindings.findChildViewById(rootView, id);
      if (imageAverage == null) {
        break missingId;
      }

      id = R.id.image_trend;
      AppCompatImageView imageTrend = ViewBindings.findChildViewById(rootView, id);
      if (imageTrend == null) {
        break missingId;
      }

      id = R.id.sectioned_progress_bar;
      SectionedProgressBar sectionedProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sectionedProgressBar == null) {
        break missingId;
      }

      id = R.id.spacer_1;
      View spacer1 = ViewBindings.findChildViewById(rootView, id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.spacer_2;
      View spacer2 = ViewBindings.findChildViewById(rootView, id);
      if (spacer2 == null) {
        break missingId;
      }

      id = R.id.spacer_3;
      View spacer3 = ViewBindings.findChildViewById(rootView, id);
      if (spacer3 == null) {
        break missingId;
      }

      id = R.id.spacer_4;
      View spacer4 = ViewBindings.findChildViewById(rootView, id);
      if (spacer4 == null) {
        break missingId;
      }

      id = R.id.spacer_6;
      View spacer6 = ViewBindings.findChildViewById(rootView, id);
      if (spacer6 == null) {
        break missingId;
      }

      id = R.id.text_average;
      AppCompatTextView textAverage = ViewBindings.findChildViewById(rootView, id);
      if (textAverage == null) {
        break missingId;
      }

      // text_subtitle and text_title are ids in the did-not-play card too; each lookup searches
      // only under this rootView, so the shared ids do not clash.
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

      // This cast requires the root to be a ConstraintLayout, matching getRoot's declared type.
      return new PostcardMatchFitnessProgressBinding((ConstraintLayout) rootView, imageAverage,
          imageTrend, sectionedProgressBar, spacer1, spacer2, spacer3, spacer4, spacer6,
          textAverage, textSubtitle, textTitle);
    }
    // Converting the id to its resource name makes the thrown message readable rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
