/*
 * Holds the views of the activity_share_shield_to_snapchat_proposition layout under a
 * ConstraintLayout root: a close image button, a call-to-action Button, a PlayerShieldView and two
 * title texts. Both inflate overloads end in bind. bind finds the five children by id in
 * declaration order and turns the first absent one into a NullPointerException naming its
 * resource. All fields are final and set only by the private constructor, so a binding never
 * changes after it is built.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.beltetia.R;
import com.beltetia.ui.view.widget.PlayerShieldView;

public final class ActivityShareShieldToSnapchatPropositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeIv;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final PlayerShieldView playerShieldView;

  @NonNull
  public final AppCompatTextView subtextTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private ActivityShareShieldToSnapchatPropositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeIv, @NonNull Button ctaButton,
      @NonNull PlayerShieldView playerShieldView, @NonNull AppCompatTextView subtextTitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.ctaButton = ctaButton;
    this.playerShieldView = playerShieldView;
    this.subtextTitle = subtextTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareShieldToSnapchatPropositionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareShieldToSnapchatPropositionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent.
    // Attaching is done manually just below.
    View root = inflater.inflate(R.layout.activity_share_shield_to_snapchat_proposition, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareShieldToSnapchatPropositionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step overwrites id before its lookup, so after a break id identifies exactly the first
    // missing child. For example, a layout lacking cta_button fails with that name and
    // player_shield_view is never searched.
    missingId: {
      id = R.id.close_iv;
      AppCompatImageButton closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.cta_button;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.player_shield_view;
      PlayerShieldView playerShieldView = ViewBindings.findChildViewById(rootView, id);
      if (playerShieldView == null) {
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

      // Reached only when all five lookups succeeded. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ActivityShareShieldToSnapchatPropositionBinding((ConstraintLayout) rootView,
          closeIv, ctaButton, playerShieldView, subtextTitle, textTitle);
    }
    // The resource name includes package and type, which is more useful in a crash report than the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
