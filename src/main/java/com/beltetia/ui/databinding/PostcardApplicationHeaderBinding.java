/*
 * Binds the postcard_application_header layout: a ConstraintLayout root with a Barrier, a club
 * LogoView and two text views. Callers either get a detached inflation, optionally added to a
 * parent, or bind an existing view. bind checks the four ids in order and throws, naming the first
 * absent one, so a returned binding has every field set.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.LogoView;

public final class PostcardApplicationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing, yet bind still requires it to be
   * present in the layout.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LogoView logoClub;

  @NonNull
  public final TextView textClub;

  @NonNull
  public final TextView textTitle;

  private PostcardApplicationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull LogoView logoClub, @NonNull TextView textClub,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.logoClub = logoClub;
    this.textClub = textClub;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardApplicationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardApplicationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.postcard_application_header, parent, false);
    if (attachToParent) {
      // addView without an index places the header after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardApplicationHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is barrier, logo_club, text_club, text_title; e.g. a layout with the barrier but
      // without logo_club fails at the second check, and the message names logo_club even if the
      // text views are also missing.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.logo_club;
      LogoView logoClub = ViewBindings.findChildViewById(rootView, id);
      if (logoClub == null) {
        break missingId;
      }

      id = R.id.text_club;
      TextView textClub = ViewBindings.findChildViewById(rootView, id);
      if (textClub == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a missing child is reported
      // before a wrong root type.
      return new PostcardApplicationHeaderBinding((ConstraintLayout) rootView, barrier, logoClub,
          textClub, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
