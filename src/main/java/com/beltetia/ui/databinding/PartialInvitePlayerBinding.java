/*
 * Binds the views of the partial_invite_player layout to typed fields. inflate adds the layout's
 * content straight into a caller-supplied parent and then binds that parent. bind can also be used
 * on any view whose children already hold the four required ids. Every field is set once in the
 * private constructor, which bind calls only after all four lookups succeed.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.StackedUsersIndicatorView;

public final class PartialInvitePlayerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonCta;

  @NonNull
  public final StackedUsersIndicatorView stackedUsersView;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private PartialInvitePlayerBinding(@NonNull View rootView, @NonNull Button buttonCta,
      @NonNull StackedUsersIndicatorView stackedUsersView, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.stackedUsersView = stackedUsersView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialInvitePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added into it rather than returned as
    // a separate root; a null parent fails here before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.partial_invite_player, parent);
    // The parent, not the inflated view, becomes the root, so getRoot later returns the caller's
    // own container.
    return bind(parent);
  }

  @NonNull
  public static PartialInvitePlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // A lookup that finds nothing breaks out of this block while id still holds that view's id.
    // For example, if button_cta exists but stacked_users_view does not, the message names
    // stacked_users_view and the two text views are never looked up.
    missingId: {
      id = R.id.button_cta;
      Button buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.stacked_users_view;
      StackedUsersIndicatorView stackedUsersView = ViewBindings.findChildViewById(rootView, id);
      if (stackedUsersView == null) {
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

      return new PartialInvitePlayerBinding(rootView, buttonCta, stackedUsersView, textSubtitle,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
