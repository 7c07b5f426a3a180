/*
 * Gives typed access to the partner channel card: a WebImageView logo and title and subtitle text
 * views inside a ConstraintLayout root that also serves as containerView. Callers either inflate
 * through one of the inflate overloads or pass an existing view to bind, and every path resolves
 * its views in bind.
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
import com.beltetia.ui.view.widget.imageview.WebImageView;

public final class PostcardPartnerChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final WebImageView logoView;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private PostcardPartnerChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull WebImageView logoView,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.logoView = logoView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardPartnerChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the result is detached and the caller must
    // add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardPartnerChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.postcard_partner_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardPartnerChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the lookups below, the container is the root cast directly, so a root of the wrong
      // type throws ClassCastException before any child is checked.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      // Each child ID is recorded in id before its search, and on a null result the break carries
      // that ID out to the error path.
      id = R.id.logo_view;
      WebImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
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

      return new PostcardPartnerChannelBinding((ConstraintLayout) rootView, containerView, logoView,
          textSubtitle, textTitle);
    }
    // This is reached only through a break, so id is always the missing view's ID, and the
    // NullPointerException names it by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
