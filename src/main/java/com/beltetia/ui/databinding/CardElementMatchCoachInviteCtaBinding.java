/*
 * Binds the card_element_match_coach_invite_cta layout, a LinearLayout root with a Button, a
 * description TextView and a title TextView. inflate creates the tree and passes it to bind. bind
 * resolves cta_btn, description_tv and text_title in that order and either returns a binding with
 * all fields set or throws naming the first missing ID. container is the root itself, not a child.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class CardElementMatchCoachInviteCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button ctaBtn;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView textTitle;

  private CardElementMatchCoachInviteCtaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull Button ctaBtn, @NonNull TextView descriptionTv,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ctaBtn = ctaBtn;
    this.descriptionTv = descriptionTv;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementMatchCoachInviteCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardElementMatchCoachInviteCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies its layout params. addView runs only
    // when asked and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.card_element_match_coach_invite_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardElementMatchCoachInviteCtaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException at
      // once; container and getRoot() share one object.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.cta_btn;
      Button ctaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctaBtn == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new CardElementMatchCoachInviteCtaBinding((LinearLayout) rootView, container, ctaBtn,
          descriptionTv, textTitle);
    }
    // getResourceName turns the int ID into its resource name, so the message says which view,
    // such as description_tv, was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
