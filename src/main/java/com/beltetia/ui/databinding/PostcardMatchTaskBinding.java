/*
 * Binds the postcard_match_task layout to typed fields. inflate creates the view tree and passes
 * its root to bind, which finds the countdown timer, image and title under it and hands them to
 * the private constructor. Lookups run in a fixed order and stop at the first absent view, so a
 * returned binding always has every field set.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.postcard.CountdownTimerTextView;

public final class PostcardMatchTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountdownTimerTextView countdownTimer;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public static PostcardMatchTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardMatchTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root is detached at this point. It is added to parent
    // afterwards only when attachToParent is true, and bind then runs on it.
    View root = inflater.inflate(R.layout.postcard_match_task, parent, false);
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

  /**
   * Private, so instances exist only through bind, after every lookup has returned non-null.
   */
  private PostcardMatchTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownTimerTextView countdownTimer, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.countdownTimer = countdownTimer;
    this.imageView = imageView;
    this.textTitle = textTitle;
  }

  @NonNull
  public static PostcardMatchTaskBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.countdown_timer;
      // findChildViewById searches below rootView, not rootView itself. It returns null rather
      // than throwing when the id is absent.
      CountdownTimerTextView countdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimer == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new PostcardMatchTaskBinding((ConstraintLayout) rootView, countdownTimer, imageView,
          textTitle);
    }
    // Example: if countdown_timer and image_view are found but text_title is not, id is
    // R.id.text_title. getResourceName turns that id into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
