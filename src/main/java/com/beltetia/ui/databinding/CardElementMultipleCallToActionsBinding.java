/*
 * Binds a call-to-actions card layout whose root LinearLayout is also the container for action
 * views, and exposes its title and subtitle text views. The inflate overloads create the hierarchy
 * and pass its root to bind, which finds each required child by id and throws if one is missing,
 * so every field of a constructed binding is non-null.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class CardElementMultipleCallToActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout callToActionsContainer;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private CardElementMultipleCallToActionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout callToActionsContainer, @NonNull AppCompatTextView subtitleTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.callToActionsContainer = callToActionsContainer;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementMultipleCallToActionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardElementMultipleCallToActionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, passing parent only so the root takes its layout params; attaching
    // happens separately below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.card_element_multiple_call_to_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardElementMultipleCallToActionsBinding bind(@NonNull View rootView) {
    // The root view itself serves as the call-to-actions container.
    LinearLayout callToActionsContainer = (LinearLayout) rootView;

    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.subtitle_text_view;
      AppCompatTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The same root is passed as both rootView and callToActionsContainer, so the two fields
      // point to one view.
      return new CardElementMultipleCallToActionsBinding((LinearLayout) rootView,
          callToActionsContainer, subtitleTextView, titleTextView);
    }
    // getResourceName turns the numeric id into its full resource name; if the subtitle is
    // missing, only its id is reported even when the title is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
