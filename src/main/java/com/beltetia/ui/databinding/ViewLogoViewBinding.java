/*
 * Gives typed access to the single round logo image of a layout whose root is a ConstraintLayout.
 * inflate creates the layout detached, optionally adds it to a parent, then hands it to bind. bind
 * looks up the logo by id and throws a NullPointerException naming the id if it is absent.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.RoundImageView;

public final class ViewLogoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView logoRiv;

  private ViewLogoViewBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView logoRiv) {
    this.rootView = rootView;
    this.logoRiv = logoRiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLogoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLogoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching so the new view can be added with addView below; a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.view_logo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLogoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.logo_riv;
      RoundImageView logoRiv = ViewBindings.findChildViewById(rootView, id);
      if (logoRiv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after the logo was found, so a missing child is
      // reported before a wrong root type would be.
      return new ViewLogoViewBinding((ConstraintLayout) rootView, logoRiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
