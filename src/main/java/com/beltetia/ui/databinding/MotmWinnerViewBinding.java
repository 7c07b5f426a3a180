/*
 * Binds the motm_winner_view layout, whose root is a ConstraintLayout, to a name text and a
 * profile picture. inflate creates the layout detached, adds it to parent only when asked, then
 * binds against the new root, so getRoot returns that ConstraintLayout rather than the parent.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class MotmWinnerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView motmNameTv;

  @NonNull
  public final ProfilePictureImageView motmPictureLv;

  private MotmWinnerViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView motmNameTv,
      @NonNull ProfilePictureImageView motmPictureLv) {
    this.rootView = rootView;
    this.motmNameTv = motmNameTv;
    this.motmPictureLv = motmPictureLv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotmWinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotmWinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters without attaching;
    // the attach happens below only if requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.motm_winner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotmWinnerViewBinding bind(@NonNull View rootView) {
    int id;
    // motm_name_tv is checked before motm_picture_lv, so when both are absent the error names
    // motm_name_tv.
    missingId: {
      id = R.id.motm_name_tv;
      TextView motmNameTv = ViewBindings.findChildViewById(rootView, id);
      if (motmNameTv == null) {
        break missingId;
      }

      id = R.id.motm_picture_lv;
      ProfilePictureImageView motmPictureLv = ViewBindings.findChildViewById(rootView, id);
      if (motmPictureLv == null) {
        break missingId;
      }

      // The cast happens only after both views are found; a root of another type throws
      // ClassCastException here.
      return new MotmWinnerViewBinding((ConstraintLayout) rootView, motmNameTv, motmPictureLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
