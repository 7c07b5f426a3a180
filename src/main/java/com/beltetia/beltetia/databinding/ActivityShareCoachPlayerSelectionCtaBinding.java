/*
 * Wraps the activity_share_coach_player_selection_cta layout, whose root is a ScrollView, in a
 * holder with six required children: a selection view, title and description texts, save and share
 * controls, and a skip image. inflate creates the tree and always routes it through bind. bind
 * resolves each child by id in a fixed order and throws on the first absent one, so a returned
 * binding never holds a null field. Every field is final and set once by the private constructor.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.beltetia.R;
import com.beltetia.beltetia.views.card.elementviews.playerselection.CoachPlayerShareSelectionView;

public final class ActivityShareCoachPlayerSelectionCtaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CoachPlayerShareSelectionView coachPlayerSelectionShareView;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final AppCompatTextView saveBtn;

  @NonNull
  public final Button shareButton;

  /**
   * The lookup assigns this to an ImageView, so the element with id skip_tv must be an ImageView
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView skipTv;

  @NonNull
  public final AppCompatTextView titleView;

  private ActivityShareCoachPlayerSelectionCtaBinding(@NonNull ScrollView rootView,
      @NonNull CoachPlayerShareSelectionView coachPlayerSelectionShareView,
      @NonNull AppCompatTextView descriptionView, @NonNull AppCompatTextView saveBtn,
      @NonNull Button shareButton, @NonNull ImageView skipTv, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.coachPlayerSelectionShareView = coachPlayerSelectionShareView;
    this.descriptionView = descriptionView;
    this.saveBtn = saveBtn;
    this.shareButton = shareButton;
    this.skipTv = skipTv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareCoachPlayerSelectionCtaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no parent to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCoachPlayerSelectionCtaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the layout root. Keeping
    // it false and calling addView separately means bind always sees this layout's ScrollView.
    View root = inflater.inflate(R.layout.activity_share_coach_player_selection_cta, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareCoachPlayerSelectionCtaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in declaration order and stop at the first miss. Example: if save_btn is absent,
    // the two earlier lookups succeed and id is left at save_btn. The exception names save_btn
    // even if skip_tv is missing too.
    missingId: {
      id = R.id.coach_player_selection_share_view;
      CoachPlayerShareSelectionView coachPlayerSelectionShareView = ViewBindings.findChildViewById(rootView, id);
      if (coachPlayerSelectionShareView == null) {
        break missingId;
      }

      id = R.id.description_view;
      AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.save_btn;
      AppCompatTextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.share_button;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.skip_tv;
      ImageView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This point is reached only when all six lookups returned non-null. The root must be a
      // ScrollView or the cast throws.
      return new ActivityShareCoachPlayerSelectionCtaBinding((ScrollView) rootView,
          coachPlayerSelectionShareView, descriptionView, saveBtn, shareButton, skipTv, titleView);
    }
    // The failed id is turned into its resource name for the message, then thrown as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
