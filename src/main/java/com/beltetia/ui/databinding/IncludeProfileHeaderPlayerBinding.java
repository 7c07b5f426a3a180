/*
 * Binds the player profile header, whose views are inflated straight into a caller's parent,
 * making that parent the root. bind looks up nine views by ID and constructs the binding only
 * after all of them are found. These are the action divider, the comparison texts, the membership
 * and actions containers, the support image, the buttons and the shield view. inflate is a thin
 * wrapper that attaches the layout to parent and binds parent, while bind alone suits a hierarchy
 * that already contains these IDs.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.PlayerShieldView;

public final class IncludeProfileHeaderPlayerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This field is declared as plain View, so whatever view class the layout uses for this ID is
   * accepted.
   */
  @NonNull
  public final View actionButtonDivider;

  @NonNull
  public final AppCompatTextView comparisonDescriptionTv;

  @NonNull
  public final AppCompatTextView comparisonTextTitle;

  @NonNull
  public final ConstraintLayout constraintLayoutMembership;

  @NonNull
  public final ConstraintLayout containerActions;

  @NonNull
  public final AppCompatImageView imageSupportedCta;

  @NonNull
  public final AppCompatButton leftActionBtn;

  @NonNull
  public final PlayerShieldView playerShieldView;

  @NonNull
  public final AppCompatButton shareButton;

  private IncludeProfileHeaderPlayerBinding(@NonNull View rootView,
      @NonNull View actionButtonDivider, @NonNull AppCompatTextView comparisonDescriptionTv,
      @NonNull AppCompatTextView comparisonTextTitle,
      @NonNull ConstraintLayout constraintLayoutMembership,
      @NonNull ConstraintLayout containerActions, @NonNull AppCompatImageView imageSupportedCta,
      @NonNull AppCompatButton leftActionBtn, @NonNull PlayerShieldView playerShieldView,
      @NonNull AppCompatButton shareButton) {
    this.rootView = rootView;
    this.actionButtonDivider = actionButtonDivider;
    this.comparisonDescriptionTv = comparisonDescriptionTv;
    this.comparisonTextTitle = comparisonTextTitle;
    this.constraintLayoutMembership = constraintLayoutMembership;
    this.containerActions = containerActions;
    this.imageSupportedCta = imageSupportedCta;
    this.leftActionBtn = leftActionBtn;
    this.playerShieldView = playerShieldView;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfileHeaderPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent", since parent receives the views and
    // becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call attaches the views to parent, which is why the next line binds parent rather than
    // an inflated result.
    inflater.inflate(R.layout.include_profile_header_player, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeProfileHeaderPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Nine lookups run in field order, and any null breaks out with id set to that view's ID. Only
    // the first absent view is named even if several are missing: a layout lacking both
    // share_button and container_actions reports container_actions.
    missingId: {
      id = R.id.action_button_divider;
      View actionButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonDivider == null) {
        break missingId;
      }

      id = R.id.comparison_description_tv;
      AppCompatTextView comparisonDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (comparisonDescriptionTv == null) {
        break missingId;
      }

      id = R.id.comparison_text_title;
      AppCompatTextView comparisonTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (comparisonTextTitle == null) {
        break missingId;
      }

      id = R.id.constraint_layout_membership;
      ConstraintLayout constraintLayoutMembership = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMembership == null) {
        break missingId;
      }

      id = R.id.container_actions;
      ConstraintLayout containerActions = ViewBindings.findChildViewById(rootView, id);
      if (containerActions == null) {
        break missingId;
      }

      id = R.id.image_supported_cta;
      AppCompatImageView imageSupportedCta = ViewBindings.findChildViewById(rootView, id);
      if (imageSupportedCta == null) {
        break missingId;
      }

      id = R.id.left_action_btn;
      AppCompatButton leftActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftActionBtn == null) {
        break missingId;
      }

      id = R.id.player_shield_view;
      // A view with this ID that is not a PlayerShieldView fails this assignment with
      // ClassCastException rather than yielding null.
      PlayerShieldView playerShieldView = ViewBindings.findChildViewById(rootView, id);
      if (playerShieldView == null) {
        break missingId;
      }

      id = R.id.share_button;
      AppCompatButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // All nine references are non-null here, and the root is passed uncast as a plain View.
      return new IncludeProfileHeaderPlayerBinding(rootView, actionButtonDivider,
          comparisonDescriptionTv, comparisonTextTitle, constraintLayoutMembership, containerActions,
          imageSupportedCta, leftActionBtn, playerShieldView, shareButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
