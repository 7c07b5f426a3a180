/*
 * Binds the locked match progress item layout, a ConstraintLayout root holding a FrameLayout named
 * imageBlur and a LogoView. Callers inflate it detached or attached to a parent, and bind resolves
 * the two children in order, throwing a NullPointerException that names the first id it cannot
 * find.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.LogoView;

public final class ViewMatchLockedProgressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout imageBlur;

  @NonNull
  public final LogoView logoView;

  private ViewMatchLockedProgressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout imageBlur, @NonNull LogoView logoView) {
    this.rootView = rootView;
    this.imageBlur = imageBlur;
    this.logoView = logoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchLockedProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchLockedProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attachment happens below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_match_locked_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchLockedProgressItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so the message after the block names whichever view was
    // absent; if image_blur is absent, logo_view is never looked up.
    missingId: {
      id = R.id.image_blur;
      FrameLayout imageBlur = ViewBindings.findChildViewById(rootView, id);
      if (imageBlur == null) {
        break missingId;
      }

      id = R.id.logo_view;
      LogoView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, the type getRoot returns; other root types throw
      // ClassCastException.
      return new ViewMatchLockedProgressItemBinding((ConstraintLayout) rootView, imageBlur,
          logoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
