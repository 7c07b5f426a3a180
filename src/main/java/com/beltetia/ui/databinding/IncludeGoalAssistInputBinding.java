/*
 * Gives typed access to a ConstraintLayout root holding an image button, a profile picture, a name
 * text and a type text. Either inflate method creates a fresh root from the layout and optionally
 * adds it to a parent, then hands that root to bind. bind casts the root to ConstraintLayout and
 * looks up four child ids in a fixed order, throwing on the first one missing. parentCl is the
 * root itself rather than a child.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class IncludeGoalAssistInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonIv;

  @NonNull
  public final ProfilePictureImageView imageIv;

  @NonNull
  public final TextView nameTv;

  /**
   * The same object as rootView, set by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout parentCl;

  @NonNull
  public final TextView typeTv;

  private IncludeGoalAssistInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonIv, @NonNull ProfilePictureImageView imageIv,
      @NonNull TextView nameTv, @NonNull ConstraintLayout parentCl, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.buttonIv = buttonIv;
    this.imageIv = imageIv;
    this.nameTv = nameTv;
    this.parentCl = parentCl;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the new root gets no layout params from a container and is not attached.
   */
  @NonNull
  public static IncludeGoalAssistInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoalAssistInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. parent only shapes layout params, and the root
    // is added afterwards so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.include_goal_assist_input, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGoalAssistInputBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each break exits with id holding the failed lookup. For example, a missing name_tv is
    // reported, and type_tv is never searched.
    missingId: {
      id = R.id.button_iv;
      AppCompatImageView buttonIv = ViewBindings.findChildViewById(rootView, id);
      if (buttonIv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ProfilePictureImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root is cast without changing id. A root of another class throws ClassCastException
      // here, not the missing-view error.
      ConstraintLayout parentCl = (ConstraintLayout) rootView;

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new IncludeGoalAssistInputBinding((ConstraintLayout) rootView, buttonIv, imageIv,
          nameTv, parentCl, typeTv);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
