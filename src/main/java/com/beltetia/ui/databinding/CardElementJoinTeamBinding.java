/*
 * Binds the card_element_join_team layout to an object exposing a Button and two TextViews under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind looks up
 * cta_action_btn, subtext_title and text_title in that order and throws a NullPointerException
 * naming the first one missing; on success every field is non-null.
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

import com.beltetia.ui.R;

public final class CardElementJoinTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ctaActionBtn;

  @NonNull
  public final TextView subtextTitle;

  @NonNull
  public final TextView textTitle;

  private CardElementJoinTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ctaActionBtn, @NonNull TextView subtextTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.ctaActionBtn = ctaActionBtn;
    this.subtextTitle = subtextTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementJoinTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardElementJoinTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is a separate addView, so attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.card_element_join_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardElementJoinTeamBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.cta_action_btn;
      Button ctaActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctaActionBtn == null) {
        break missingId;
      }

      id = R.id.subtext_title;
      TextView subtextTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtextTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root that is not a
      // ConstraintLayout then throws ClassCastException instead of the missing-view error.
      return new CardElementJoinTeamBinding((ConstraintLayout) rootView, ctaActionBtn, subtextTitle,
          textTitle);
    }
    // Reached only through a break, with id still holding the ID that failed. For example, it
    // holds subtext_title when the Button was found but that TextView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
