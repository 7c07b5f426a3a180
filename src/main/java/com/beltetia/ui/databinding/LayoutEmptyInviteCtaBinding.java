/*
 * Binds the empty-invite call-to-action layout to typed view references. Both inflate overloads
 * end in bind, which can also be called directly on a view that already holds this layout. bind
 * checks every required child and builds the binding only when all of them are found, so every
 * public field of a built binding is non-null.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class LayoutEmptyInviteCtaBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which is also handed out as containerCta.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCta;

  @NonNull
  public final ConstraintLayout containerCta;

  @NonNull
  public final TextView textCtaSubtitle;

  @NonNull
  public final TextView textCtaTitle;

  private LayoutEmptyInviteCtaBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonCta,
      @NonNull ConstraintLayout containerCta, @NonNull TextView textCtaSubtitle,
      @NonNull TextView textCtaTitle) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.containerCta = containerCta;
    this.textCtaSubtitle = textCtaSubtitle;
    this.textCtaTitle = textCtaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyInviteCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached anywhere, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyInviteCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added by hand afterwards. A non-null
    // parent is therefore required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_invite_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyInviteCtaBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing child. For example,
    // if button_cta is found but text_cta_subtitle is not, the message names text_cta_subtitle.
    missingId: {
      id = R.id.button_cta;
      Button buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      // The root doubles as the container, so the layout's root must be a ConstraintLayout or this
      // cast fails.
      ConstraintLayout containerCta = (ConstraintLayout) rootView;

      id = R.id.text_cta_subtitle;
      TextView textCtaSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textCtaSubtitle == null) {
        break missingId;
      }

      id = R.id.text_cta_title;
      TextView textCtaTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCtaTitle == null) {
        break missingId;
      }

      return new LayoutEmptyInviteCtaBinding((ConstraintLayout) rootView, buttonCta, containerCta,
          textCtaSubtitle, textCtaTitle);
    }
    // Turns the failing id into its resource name for the message given to TErrors.throwNullPointer. The null that
    // follows is reached only if that call returns.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
