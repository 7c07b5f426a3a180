/*
 * Binds the postcard_header_countdown layout, a ConstraintLayout holding a CountdownTimerTextView
 * and a title text view. Both inflate overloads end in bind, which looks up the timer and then the
 * title by id and throws naming the first id not found.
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
import com.beltetia.ui.view.postcard.CountdownTimerTextView;

public final class PostcardHeaderCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountdownTimerTextView countdownTimer;

  @NonNull
  public final AppCompatTextView textTitle;

  private PostcardHeaderCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownTimerTextView countdownTimer, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.countdownTimer = countdownTimer;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardHeaderCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardHeaderCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout params. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.postcard_header_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardHeaderCountdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Searched under rootView, not the whole window; a view with this id elsewhere on screen
      // does not count.
      id = R.id.countdown_timer;
      CountdownTimerTextView countdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimer == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout; the children were already
      // checked.
      return new PostcardHeaderCountdownBinding((ConstraintLayout) rootView, countdownTimer,
          textTitle);
    }
    // If only text_title is missing, id is R.id.text_title here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
