/*
 * Binds a dialog layout holding a Lottie animation view and a title text. The FrameLayout root is
 * exposed twice, through getRoot and as dialogParent, and only the two children are searched for.
 * A binding exists only when both ids are found.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class DialogLottieAnimatiionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dialogParent;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AppCompatTextView textTitle;

  private DialogLottieAnimatiionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dialogParent, @NonNull LottieAnimationView lottieView,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.dialogParent = dialogParent;
    this.lottieView = lottieView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLottieAnimatiionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLottieAnimatiionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the dialog's FrameLayout root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.dialog_lottie_animatiion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLottieAnimatiionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // dialogParent is the root itself, not a looked-up child, so it can never be the missing id;
      // the cast needs the root to be a FrameLayout.
      FrameLayout dialogParent = (FrameLayout) rootView;

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // Reached only after lottie_view was found; if text_title is then absent, id holds
      // R.id.text_title when the block is left.
      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The same root object fills both the rootView and dialogParent fields.
      return new DialogLottieAnimatiionBinding((FrameLayout) rootView, dialogParent, lottieView,
          textTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
