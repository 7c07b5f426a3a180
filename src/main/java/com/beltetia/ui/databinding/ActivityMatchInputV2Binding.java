/*
 * Binds the activity_match_input_v2 layout: a ConstraintLayout root with a call-to-action button,
 * a frame container, close and overflow images, a linear progress indicator, a Lottie loading
 * animation, a footer text view and a toolbar. inflate builds the tree and hands it to bind, which
 * finds the eight children by ID in declaration order. Either every view is found and passed to
 * the private constructor, or the first missing one is reported by resource name and no binding is
 * built. The fields are final, so a binding stays tied to the tree it was made from.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class ActivityMatchInputV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCta;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imageOverflow;

  @NonNull
  public final LinearProgressIndicator linearProgress;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final AppCompatTextView textFooterVote;

  @NonNull
  public final MaterialToolbar toolbarView;

  @NonNull
  public static ActivityMatchInputV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchInputV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated root itself, and parent only
    // supplies layout params. When attachToParent is true, the root is added to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_match_input_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchInputV2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a break out of this block leaves id naming
    // exactly the view that was missing. For example, if image_close is not found, buttonCta and
    // frameContainer were already found, id equals R.id.image_close, and the five later lookups
    // never run.
    missingId: {
      id = R.id.button_cta;
      AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.image_close;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_overflow;
      AppCompatImageView imageOverflow = ViewBindings.findChildViewById(rootView, id);
      if (imageOverflow == null) {
        break missingId;
      }

      id = R.id.linear_progress;
      LinearProgressIndicator linearProgress = ViewBindings.findChildViewById(rootView, id);
      if (linearProgress == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.text_footer_vote;
      AppCompatTextView textFooterVote = ViewBindings.findChildViewById(rootView, id);
      if (textFooterVote == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups returned non-null views. The root cast
      // requires the layout root to be a ConstraintLayout.
      return new ActivityMatchInputV2Binding((ConstraintLayout) rootView, buttonCta, frameContainer,
          imageClose, imageOverflow, linearProgress, lottieLoading, textFooterVote, toolbarView);
    }
    // getResourceName turns the stored ID into a readable name for the message given to TErrors.throwNullPointer, and
    // null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  private ActivityMatchInputV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCta, @NonNull FrameLayout frameContainer,
      @NonNull AppCompatImageView imageClose, @NonNull AppCompatImageView imageOverflow,
      @NonNull LinearProgressIndicator linearProgress,
      @NonNull LottieAnimationView lottieLoading, @NonNull AppCompatTextView textFooterVote,
      @NonNull MaterialToolbar toolbarView) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.frameContainer = frameContainer;
    this.imageClose = imageClose;
    this.imageOverflow = imageOverflow;
    this.linearProgress = linearProgress;
    this.lottieLoading = lottieLoading;
    this.textFooterVote = textFooterVote;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
