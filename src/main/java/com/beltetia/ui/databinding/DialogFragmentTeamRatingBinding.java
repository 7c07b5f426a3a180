/*
 * Holds non-null references to the team-rating dialog's close button, six TeamRatingView
 * instances, their six rating texts, and a title and description. inflate creates the tree from
 * the layout resource and delegates to bind. bind looks up each view by id in a fixed order and
 * builds the instance, or throws with the name of the first absent id. All fields are final and
 * set once in the private constructor, so a binding keeps pointing at the views it was built with.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.team.TeamRatingView;

public final class DialogFragmentTeamRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonClose;

  /**
   * The view under team_rating_1, and likewise 2 to 6, must be a TeamRatingView or a subclass of
   * it. Any other class with that id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TeamRatingView teamRating1;

  @NonNull
  public final TeamRatingView teamRating2;

  @NonNull
  public final TeamRatingView teamRating3;

  @NonNull
  public final TeamRatingView teamRating4;

  @NonNull
  public final TeamRatingView teamRating5;

  @NonNull
  public final TeamRatingView teamRating6;

  @NonNull
  public final AppCompatTextView textDescription;

  /**
   * textRating1 to textRating6 line up with teamRating1 to teamRating6 only through the shared
   * suffix, since bind resolves each by its own id.
   */
  @NonNull
  public final AppCompatTextView textRating1;

  @NonNull
  public final AppCompatTextView textRating2;

  @NonNull
  public final AppCompatTextView textRating3;

  @NonNull
  public final AppCompatTextView textRating4;

  @NonNull
  public final AppCompatTextView textRating5;

  @NonNull
  public final AppCompatTextView textRating6;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Only bind calls this, after confirming every view exists, so the fields are never null.
   */
  private DialogFragmentTeamRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonClose, @NonNull TeamRatingView teamRating1,
      @NonNull TeamRatingView teamRating2, @NonNull TeamRatingView teamRating3,
      @NonNull TeamRatingView teamRating4, @NonNull TeamRatingView teamRating5,
      @NonNull TeamRatingView teamRating6, @NonNull AppCompatTextView textDescription,
      @NonNull AppCompatTextView textRating1, @NonNull AppCompatTextView textRating2,
      @NonNull AppCompatTextView textRating3, @NonNull AppCompatTextView textRating4,
      @NonNull AppCompatTextView textRating5, @NonNull AppCompatTextView textRating6,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.teamRating1 = teamRating1;
    this.teamRating2 = teamRating2;
    this.teamRating3 = teamRating3;
    this.teamRating4 = teamRating4;
    this.teamRating5 = teamRating5;
    this.teamRating6 = teamRating6;
    this.textDescription = textDescription;
    this.textRating1 = textRating1;
    this.textRating2 = textRating2;
    this.textRating3 = textRating3;
    this.textRating4 = textRating4;
    this.textRating5 = textRating5;
    this.textRating6 = textRating6;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the same ConstraintLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static DialogFragmentTeamRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent and no parent layout params. Attaching it is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTeamRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root; with true it would
    // return parent, and bind would search the wrong tree. The parent is passed only so layout
    // params suit it.
    View root = inflater.inflate(R.layout.dialog_fragment_team_rating, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTeamRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Checks follow field order. With team_rating_4 and text_rating_2 both missing, only
    // team_rating_4 appears in the message.
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the view that failed.
      id = R.id.button_close;
      AppCompatButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.team_rating_1;
      TeamRatingView teamRating1 = ViewBindings.findChildViewById(rootView, id);
      if (teamRating1 == null) {
        break missingId;
      }

      id = R.id.team_rating_2;
      TeamRatingView teamRating2 = ViewBindings.findChildViewById(rootView, id);
      if (teamRating2 == null) {
        break missingId;
      }

      id = R.id.team_rating_3;
      TeamRatingView teamRating3 = ViewBindings.findChildViewById(rootView, id);
      if (teamRating3 == null) {
        break missingId;
      }

      id = R.id.team_rating_4;
      TeamRatingView teamRating4 = ViewBindings.findChildViewById(rootView, id);
      if (teamRating4 == null) {
        break missingId;
      }

      id = R.id.team_rating_5;
      TeamRatingView teamRating5 = ViewBindings.findChildViewById(rootView, id);
      if (teamRating5 == null) {
        break missingId;
      }

      id = R.id.team_rating_6;
      TeamRatingView teamRating6 = ViewBindings.findChildViewById(rootView, id);
      if (teamRating6 == null) {
        break missingId;
      }

      id = R.id.text_description;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_rating_1;
      AppCompatTextView textRating1 = ViewBindings.findChildViewById(rootView, id);
      if (textRating1 == null) {
        break missingId;
      }

      id = R.id.text_rating_2;
      AppCompatTextView textRating2 = ViewBindings.findChildViewById(rootView, id);
      if (textRating2 == null) {
        break missingId;
      }

      id = R.id.text_rating_3;
      AppCompatTextView textRating3 = ViewBindings.findChildViewById(rootView, id);
      if (textRating3 == null) {
        break missingId;
      }

      id = R.id.text_rating_4;
      AppCompatTextView textRating4 = ViewBindings.findChildViewById(rootView, id);
      if (textRating4 == null) {
        break missingId;
      }

      id = R.id.text_rating_5;
      AppCompatTextView textRating5 = ViewBindings.findChildViewById(rootView, id);
      if (textRating5 == null) {
        break missingId;
      }

      id = R.id.text_rating_6;
      AppCompatTextView textRating6 = ViewBindings.findChildViewById(rootView, id);
      if (textRating6 == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of another type still passes every id
      // check and then fails with ClassCastException.
      return new DialogFragmentTeamRatingBinding((ConstraintLayout) rootView, buttonClose,
          teamRating1, teamRating2, teamRating3, teamRating4, teamRating5, teamRating6,
          textDescription, textRating1, textRating2, textRating3, textRating4, textRating5,
          textRating6, textTitle);
    }
    // Converts the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, and no binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
