/*
 * Gives typed access to the background image and the countdown, subtitle and title text views of
 * the postcard_man_of_the_match layout. inflate creates the layout detached and hands it to bind,
 * attaching it to parent only afterwards when asked. bind resolves the four children in order and
 * stops at the first absent one with a NullPointerException naming it. Callers keep the returned
 * binding and write to its public final fields; the root is exposed through getRoot.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class PostcardManOfTheMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView textViewCountdown;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public static PostcardManOfTheMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardManOfTheMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.postcard_man_of_the_match, parent, false);
    // Adding happens only after inflation succeeds, so a failing bind after this point leaves root
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private PostcardManOfTheMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackground, @NonNull TextView textViewCountdown,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.textViewCountdown = textViewCountdown;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static PostcardManOfTheMatchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each step first stores the id it is about to look up, so a break always leaves id pointing
    // at the failing lookup.
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.text_view_countdown;
      TextView textViewCountdown = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountdown == null) {
        break missingId;
      }

      id = R.id.text_view_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast rather than checked, so binding a view whose root is not a
      // ConstraintLayout throws ClassCastException.
      return new PostcardManOfTheMatchBinding((ConstraintLayout) rootView, ivBackground,
          textViewCountdown, textViewSubtitle, textViewTitle);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
