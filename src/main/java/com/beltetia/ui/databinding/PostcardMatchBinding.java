/*
 * Gives typed access to the eighteen views of the postcard_match layout, covering two team logo,
 * name and result groups, a status, title, date and kickoff texts, a web background image with an
 * overlay, a gradient view and two barriers. inflate creates the layout without attaching it and
 * passes it to bind. bind looks up seventeen children by id in a fixed order and breaks to a
 * single NullPointerException at the first one not found. containerView is the root itself and is
 * never looked up. The private constructor stores every reference once, so a binding keeps the
 * views found at bind time.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.LogoView;
import com.beltetia.ui.view.widget.imageview.WebImageView;

public final class PostcardMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper; it is bound and required like any other child, so a
   * layout without this id fails to bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierScores;

  /**
   * Refers to the same object as rootView and getRoot, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final WebImageView imageBackground;

  @NonNull
  public final AppCompatImageView imageOverlay;

  @NonNull
  public final AppCompatTextView statusTv;

  @NonNull
  public final LogoView teamOneLogoLv;

  @NonNull
  public final AppCompatTextView teamOneNameTv;

  @NonNull
  public final AppCompatTextView teamOneResultTv;

  @NonNull
  public final LogoView teamTwoLogoLv;

  @NonNull
  public final AppCompatTextView teamTwoNameTv;

  @NonNull
  public final AppCompatTextView teamTwoResultTv;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textviewDateLabel;

  @NonNull
  public final AppCompatTextView textviewDateValue;

  @NonNull
  public final AppCompatTextView textviewKickoffLabel;

  @NonNull
  public final AppCompatTextView textviewKickoffValue;

  @NonNull
  public final View topTextsGradient;

  @NonNull
  public static PostcardMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not built from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root and parent only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.postcard_match, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parameter order must match the order of arguments in bind exactly, because many parameters
   * share the type AppCompatTextView and a swap would still compile.
   */
  private PostcardMatchBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierScores, @NonNull ConstraintLayout containerView,
      @NonNull WebImageView imageBackground, @NonNull AppCompatImageView imageOverlay,
      @NonNull AppCompatTextView statusTv, @NonNull LogoView teamOneLogoLv,
      @NonNull AppCompatTextView teamOneNameTv, @NonNull AppCompatTextView teamOneResultTv,
      @NonNull LogoView teamTwoLogoLv, @NonNull AppCompatTextView teamTwoNameTv,
      @NonNull AppCompatTextView teamTwoResultTv, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView textviewDateLabel, @NonNull AppCompatTextView textviewDateValue,
      @NonNull AppCompatTextView textviewKickoffLabel,
      @NonNull AppCompatTextView textviewKickoffValue, @NonNull View topTextsGradient) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierScores = barrierScores;
    this.containerView = containerView;
    this.imageBackground = imageBackground;
    this.imageOverlay = imageOverlay;
    this.statusTv = statusTv;
    this.teamOneLogoLv = teamOneLogoLv;
    this.teamOneNameTv = teamOneNameTv;
    this.teamOneResultTv = teamOneResultTv;
    this.teamTwoLogoLv = teamTwoLogoLv;
    this.teamTwoNameTv = teamTwoNameTv;
    this.teamTwoResultTv = teamTwoResultTv;
    this.textTitle = textTitle;
    this.textviewDateLabel = textviewDateLabel;
    this.textviewDateValue = textviewDateValue;
    this.textviewKickoffLabel = textviewKickoffLabel;
    this.textviewKickoffValue = textviewKickoffValue;
    this.topTextsGradient = topTextsGradient;
  }

  @NonNull
  public static PostcardMatchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in declaration order and the first null ends the block, so with both barrier and
    // text_title absent the error names barrier.
    missingId: {
      id = R.id.barrier;
      // findChildViewById is generic, so a view of the wrong class under an id throws
      // ClassCastException here rather than taking the missing-view path.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_scores;
      Barrier barrierScores = ViewBindings.findChildViewById(rootView, id);
      if (barrierScores == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the value set for barrier_scores; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      // WebImageView and LogoView come from this program's widget package, so the layout must
      // declare those exact classes for these assignments to succeed.
      id = R.id.image_background;
      WebImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.image_overlay;
      AppCompatImageView imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = R.id.status_tv;
      AppCompatTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.team_one_logo_lv;
      LogoView teamOneLogoLv = ViewBindings.findChildViewById(rootView, id);
      if (teamOneLogoLv == null) {
        break missingId;
      }

      id = R.id.team_one_name_tv;
      AppCompatTextView teamOneNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teamOneNameTv == null) {
        break missingId;
      }

      id = R.id.team_one_result_tv;
      AppCompatTextView teamOneResultTv = ViewBindings.findChildViewById(rootView, id);
      if (teamOneResultTv == null) {
        break missingId;
      }

      id = R.id.team_two_logo_lv;
      LogoView teamTwoLogoLv = ViewBindings.findChildViewById(rootView, id);
      if (teamTwoLogoLv == null) {
        break missingId;
      }

      id = R.id.team_two_name_tv;
      AppCompatTextView teamTwoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teamTwoNameTv == null) {
        break missingId;
      }

      id = R.id.team_two_result_tv;
      AppCompatTextView teamTwoResultTv = ViewBindings.findChildViewById(rootView, id);
      if (teamTwoResultTv == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textview_date_label;
      AppCompatTextView textviewDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewDateLabel == null) {
        break missingId;
      }

      id = R.id.textview_date_value;
      AppCompatTextView textviewDateValue = ViewBindings.findChildViewById(rootView, id);
      if (textviewDateValue == null) {
        break missingId;
      }

      id = R.id.textview_kickoff_label;
      AppCompatTextView textviewKickoffLabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewKickoffLabel == null) {
        break missingId;
      }

      id = R.id.textview_kickoff_value;
      AppCompatTextView textviewKickoffValue = ViewBindings.findChildViewById(rootView, id);
      if (textviewKickoffValue == null) {
        break missingId;
      }

      id = R.id.top_texts_gradient;
      // Typed as plain View, so any view class under this id binds without a cast failure.
      View topTextsGradient = ViewBindings.findChildViewById(rootView, id);
      if (topTextsGradient == null) {
        break missingId;
      }

      // rootView is cast a second time here; containerView and the root field end up holding the
      // same instance.
      return new PostcardMatchBinding((ConstraintLayout) rootView, barrier, barrierScores,
          containerView, imageBackground, imageOverlay, statusTv, teamOneLogoLv, teamOneNameTv,
          teamOneResultTv, teamTwoLogoLv, teamTwoNameTv, teamTwoResultTv, textTitle,
          textviewDateLabel, textviewDateValue, textviewKickoffLabel, textviewKickoffValue,
          topTextsGradient);
    }
    // Reached only through a break, with id holding the lookup that returned null, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
