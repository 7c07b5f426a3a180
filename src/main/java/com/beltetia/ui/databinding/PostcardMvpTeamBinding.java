/*
 * Binds the postcard_mvp_team layout, rooted in a FixedAspectRatioConstraintLayout. inflate
 * creates the tree and calls bind, which takes the root as the container. bind then finds a
 * background WebImageView, a FormationView, two texts and a RepeatedTextView date. The private
 * constructor stores them, and getRoot returns the root with its concrete type. containerView and
 * rootView are always the same object.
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
import com.beltetia.ui.view.lineup.FormationView;
import com.beltetia.ui.view.postcard.RepeatedTextView;
import com.beltetia.ui.view.widget.aspectratiolayouts.FixedAspectRatioConstraintLayout;
import com.beltetia.ui.view.widget.imageview.WebImageView;

public final class PostcardMvpTeamBinding implements ViewBinding {
  @NonNull
  private final FixedAspectRatioConstraintLayout rootView;

  /**
   * Never looked up by id. bind casts the root into this field, so it equals getRoot().
   */
  @NonNull
  public final FixedAspectRatioConstraintLayout containerView;

  @NonNull
  public final WebImageView imageBackground;

  @NonNull
  public final FormationView lineupInfieldView;

  @NonNull
  public final AppCompatTextView subtextTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final RepeatedTextView textViewDate;

  @NonNull
  public static PostcardMvpTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardMvpTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so layout params come from parent without attaching. When attachToParent
    // is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.postcard_mvp_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FixedAspectRatioConstraintLayout getRoot() {
    return rootView;
  }

  private PostcardMvpTeamBinding(@NonNull FixedAspectRatioConstraintLayout rootView,
      @NonNull FixedAspectRatioConstraintLayout containerView,
      @NonNull WebImageView imageBackground, @NonNull FormationView lineupInfieldView,
      @NonNull AppCompatTextView subtextTitle, @NonNull AppCompatTextView textTitle,
      @NonNull RepeatedTextView textViewDate) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.imageBackground = imageBackground;
    this.lineupInfieldView = lineupInfieldView;
    this.subtextTitle = subtextTitle;
    this.textTitle = textTitle;
    this.textViewDate = textViewDate;
  }

  @NonNull
  public static PostcardMvpTeamBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before any missing child could be reported. id is not yet assigned here, but every break
      // comes after an assignment.
      FixedAspectRatioConstraintLayout containerView = (FixedAspectRatioConstraintLayout) rootView;

      id = R.id.image_background;
      WebImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.lineup_infield_view;
      FormationView lineupInfieldView = ViewBindings.findChildViewById(rootView, id);
      if (lineupInfieldView == null) {
        break missingId;
      }

      id = R.id.subtext_title;
      AppCompatTextView subtextTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtextTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_view_date;
      RepeatedTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      // The root is cast a second time into rootView; both casts act on the same object.
      return new PostcardMvpTeamBinding((FixedAspectRatioConstraintLayout) rootView, containerView,
          imageBackground, lineupInfieldView, subtextTitle, textTitle, textViewDate);
    }
    // For example, with every child present except text_view_date, the first four lookups pass.
    // The fifth leaves id as R.id.text_view_date, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
