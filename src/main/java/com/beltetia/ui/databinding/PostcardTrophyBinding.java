/*
 * Inflates postcard_trophy and binds its ConstraintLayout root, a title text view and a
 * TrophyProgressView. inflate inflates detached, attaches to the parent by hand if asked, and
 * delegates to bind. bind looks up the two children by id and returns the binding only when both
 * are found; otherwise it throws naming the missing id. containerView refers to the root itself,
 * so it and getRoot return the same object.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.trophy.TrophyProgressView;

public final class PostcardTrophyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final TrophyProgressView trophyView;

  @NonNull
  public static PostcardTrophyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardTrophyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.postcard_trophy, parent, false);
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

  private PostcardTrophyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull AppCompatTextView textTitle,
      @NonNull TrophyProgressView trophyView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.textTitle = textTitle;
    this.trophyView = trophyView;
  }

  @NonNull
  public static PostcardTrophyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    missingId: {
      // The root doubles as containerView, so it needs no lookup or id check. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any lookup runs.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.trophy_view;
      TrophyProgressView trophyView = ViewBindings.findChildViewById(rootView, id);
      if (trophyView == null) {
        break missingId;
      }

      return new PostcardTrophyBinding((ConstraintLayout) rootView, containerView, textTitle,
          trophyView);
    }
    // Reached only through break. For example, if text_title is found but trophy_view is missing,
    // id stays at R.id.trophy_view and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
