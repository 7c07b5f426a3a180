/*
 * Builds a holder for the layout_empty_cta layout, whose ConstraintLayout root contains two
 * sections that each get their own binding. inflate either creates the layout detached or adds it
 * to a parent, then passes the root to bind. bind finds container_invite, wraps it with
 * LayoutEmptyInviteCtaBinding.bind, then does the same for container_title with
 * LayoutEmptyTitlesBinding. The outer holder exposes those child bindings instead of raw views. A
 * missing container stops the search and its resource name is used in the error message.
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

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class LayoutEmptyCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutEmptyInviteCtaBinding containerInvite;

  @NonNull
  public final LayoutEmptyTitlesBinding containerTitle;

  private LayoutEmptyCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyInviteCtaBinding containerInvite,
      @NonNull LayoutEmptyTitlesBinding containerTitle) {
    this.rootView = rootView;
    this.containerInvite = containerInvite;
    this.containerTitle = containerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so nothing attaches it and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below attaches the root when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyCtaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.container_invite;
      View containerInvite = ViewBindings.findChildViewById(rootView, id);
      if (containerInvite == null) {
        break missingId;
      }
      // The nested bind runs before container_title is searched, so the invite section's own view
      // checks happen first.
      LayoutEmptyInviteCtaBinding binding_containerInvite = LayoutEmptyInviteCtaBinding.bind(containerInvite);

      id = R.id.container_title;
      View containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }
      LayoutEmptyTitlesBinding binding_containerTitle = LayoutEmptyTitlesBinding.bind(containerTitle);

      // The cast requires rootView to be a ConstraintLayout; the two child bindings were already
      // built from the found containers.
      return new LayoutEmptyCtaBinding((ConstraintLayout) rootView, binding_containerInvite,
          binding_containerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
