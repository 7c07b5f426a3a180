/*
 * Binds the two images and the spacer view of the include_beltetia_pro layout, whose root is a
 * ConstraintLayout. inflate builds a detached root and adds it to a parent only when asked. bind
 * then looks up image_pro, image_beltetia and view_space in that order and returns a binding
 * holding all three, or throws an exception naming the first id it could not find.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class IncludeBeltetiaProBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imagePro;

  @NonNull
  public final AppCompatImageView imageBeltetia;

  /**
   * Typed only as View, so callers get no widget-specific methods from it. Any view carrying the
   * view_space id satisfies the lookup in bind.
   */
  @NonNull
  public final View viewSpace;

  private IncludeBeltetiaProBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imagePro, @NonNull AppCompatImageView imageBeltetia,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.imagePro = imagePro;
    this.imageBeltetia = imageBeltetia;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBeltetiaProBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut: the new root is returned unattached and has no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBeltetiaProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The explicit addView below is the only
    // attach step, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_beltetia_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBeltetiaProBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_pro;
      AppCompatImageView imagePro = ViewBindings.findChildViewById(rootView, id);
      if (imagePro == null) {
        break missingId;
      }

      id = R.id.image_beltetia;
      AppCompatImageView imageBeltetia = ViewBindings.findChildViewById(rootView, id);
      if (imageBeltetia == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Casting rootView requires the bound view to be a ConstraintLayout. A view of another type
      // throws ClassCastException even when every child lookup succeeded.
      return new IncludeBeltetiaProBinding((ConstraintLayout) rootView, imagePro, imageBeltetia,
          viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
