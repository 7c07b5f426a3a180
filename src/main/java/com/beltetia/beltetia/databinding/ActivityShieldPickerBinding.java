/*
 * Exposes the activity_shield_picker layout through typed fields: an apply button, a close image,
 * a PlayerShieldView, an EmptyRecyclerView and a ScrollView, all under a ConstraintLayout root.
 * Callers use either inflate overload, and both funnel into bind. bind locates each child by id in
 * declaration order and throws a NullPointerException naming the first one not found. Fields are
 * final, and the constructor is private, so bind is the only way to build an instance.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.beltetia.R;
import com.beltetia.ui.view.widget.PlayerShieldView;
import com.beltetia.ui.view.widget.recycler.EmptyRecyclerView;

public final class ActivityShieldPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonApply;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final PlayerShieldView playerShieldView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  /**
   * The ScrollView here is a child found by id, not the root; rootView is the surrounding
   * ConstraintLayout.
   */
  @NonNull
  public final ScrollView scrollView;

  private ActivityShieldPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonApply, @NonNull AppCompatImageView imageClose,
      @NonNull PlayerShieldView playerShieldView, @NonNull EmptyRecyclerView recyclerView,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.imageClose = imageClose;
    this.playerShieldView = playerShieldView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShieldPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and parent layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShieldPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root, which bind needs.
    // Attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.activity_shield_picker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShieldPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Stops at the first absent child. Example: without recycler_view, the first three views are
    // found, id stays at recycler_view, and scroll_view is never looked up.
    missingId: {
      id = R.id.button_apply;
      AppCompatButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.image_close;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.player_shield_view;
      PlayerShieldView playerShieldView = ViewBindings.findChildViewById(rootView, id);
      if (playerShieldView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EmptyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Every child was found if control gets here. The root must be a ConstraintLayout for the
      // cast to succeed.
      return new ActivityShieldPickerBinding((ConstraintLayout) rootView, buttonApply, imageClose,
          playerShieldView, recyclerView, scrollView);
    }
    // Reports the failing id by resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
