/*
 * Binds the item_team layout, rooted in a ConstraintLayout, to a LogoView image and title and
 * subtitle text views. The one-argument inflate gives a detached view, and the three-argument form
 * inflates against parent without attaching and then calls addView when asked. Both hand the root
 * to bind, which finds image, text_subtitle and text_title in order. It casts the root only when
 * all three exist; otherwise it reports the first missing id by resource name.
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

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.LogoView;

public final class ItemTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LogoView image;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private ItemTeamBinding(@NonNull ConstraintLayout rootView, @NonNull LogoView image,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.image = image;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, so no layout params from a parent are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is added separately so attaching
    // stays optional.
    View root = inflater.inflate(R.layout.item_team, parent, false);
    // attachToParent set to true with a null parent makes the addView call fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // For example, if image and text_subtitle are found but text_title is missing, id ends as
    // R.id.text_title and that name appears in the message.
    missingId: {
      id = R.id.image;
      LogoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast succeeds only if the inflated or supplied root is a ConstraintLayout.
      return new ItemTeamBinding((ConstraintLayout) rootView, image, textSubtitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
