/*
 * Binds the fragment_onboarding_video layout's continue button, content container, image, title
 * and ScalingVideoView to typed fields. inflate builds the view tree, and bind checks the five
 * required children before constructing, so a returned instance never holds a null view.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.ScalingVideoView;

public final class FragmentOnboardingVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final LinearLayout containerContent;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Declared as the custom ScalingVideoView, so the view under video_view must be of that class or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ScalingVideoView videoView;

  /**
   * Reachable only from bind; the five children and the root are stored unchanged.
   */
  private FragmentOnboardingVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull LinearLayout containerContent,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textTitle,
      @NonNull ScalingVideoView videoView) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.containerContent = containerContent;
    this.imageView = imageView;
    this.textTitle = textTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the return value is the layout's own root and the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_video, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds that child's ID.
    int id;
    // A missing child breaks out of this block to the throw; success returns from inside it.
    missingId: {
      // id is set before every lookup so that the failure message names the right view.
      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.container_content;
      LinearLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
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

      id = R.id.video_view;
      ScalingVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Every lookup succeeded; casting the root throws ClassCastException if it is not a
      // ConstraintLayout.
      return new FragmentOnboardingVideoBinding((ConstraintLayout) rootView, buttonContinue,
          containerContent, imageView, textTitle, videoView);
    }
    // Example: if button_continue and container_content exist but image_view does not, id is
    // R.id.image_view and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
