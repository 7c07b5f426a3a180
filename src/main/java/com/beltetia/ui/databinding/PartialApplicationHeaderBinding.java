/*
 * Binds the partial_application_header layout, merged into a parent the caller supplies, to a
 * Barrier, a club logo, a club name text and a title text. inflate attaches the children to parent
 * and binds against parent, so getRoot returns the parent and the barrier is found by its id like
 * any other child.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.LogoView;

import java.util.Objects;

public final class PartialApplicationHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout helper rather than visible content, yet it must still exist under the
   * barrier id or bind fails.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LogoView logoClub;

  @NonNull
  public final TextView textClub;

  @NonNull
  public final TextView textTitle;

  private PartialApplicationHeaderBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull LogoView logoClub, @NonNull TextView textClub, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.logoClub = logoClub;
    this.textClub = textClub;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialApplicationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because the layout is merged into it and then searched.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.partial_application_header, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialApplicationHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go barrier, logo_club, text_club, then text_title; the first absent id stops the
    // search and is the one named in the exception.
    missingId: {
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

      return new PartialApplicationHeaderBinding(rootView, barrier, logoClub, textClub, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
