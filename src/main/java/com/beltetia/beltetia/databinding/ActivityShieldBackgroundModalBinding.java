/*
 * Binds the activity_shield_background_modal layout, a ConstraintLayout root with eight required
 * children. Besides a PlayerShieldView, two titles and the close and CTA controls, it exposes a
 * data container ConstraintLayout, an ErrorView and a Lottie loading animation as separate fields.
 * inflate always ends in bind, which resolves the children in declaration order and throws a
 * NullPointerException naming the first missing id. A returned binding therefore has every field
 * set and non-null.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beltetia.beltetia.R;
import com.beltetia.ui.view.widget.PlayerShieldView;
import com.beltetia.ui.view.widget.state.ErrorView;

public final class ActivityShieldBackgroundModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeIv;

  @NonNull
  public final Button ctaButton;

  /**
   * This is a nested ConstraintLayout distinct from rootView; both have the same type, but only
   * this one is found by id.
   */
  @NonNull
  public final ConstraintLayout dataViewContainer;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final PlayerShieldView playerShieldView;

  @NonNull
  public final AppCompatTextView subtextTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private ActivityShieldBackgroundModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeIv, @NonNull Button ctaButton,
      @NonNull ConstraintLayout dataViewContainer, @NonNull ErrorView errorView,
      @NonNull LottieAnimationView loadingLottie, @NonNull PlayerShieldView playerShieldView,
      @NonNull AppCompatTextView subtextTitle, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.ctaButton = ctaButton;
    this.dataViewContainer = dataViewContainer;
    this.errorView = errorView;
    this.loadingLottie = loadingLottie;
    this.playerShieldView = playerShieldView;
    this.subtextTitle = subtextTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShieldBackgroundModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShieldBackgroundModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root. Passing true would hand bind the
    // parent and break the root cast.
    View root = inflater.inflate(R.layout.activity_shield_background_modal, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShieldBackgroundModalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // All eight lookups share the single id variable. Example: if error_view is missing, close_iv,
    // cta_button and data_view_container have already been found, id ends at error_view, and
    // loading_lottie onward are skipped.
    missingId: {
      id = R.id.close_iv;
      AppCompatImageButton closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.cta_button;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.data_view_container;
      ConstraintLayout dataViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataViewContainer == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading_lottie;
      // findChildViewById is generic, so this assignment casts to LottieAnimationView. A view of
      // another type under loading_lottie would throw ClassCastException rather than the
      // missing-view error.
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.player_shield_view;
      PlayerShieldView playerShieldView = ViewBindings.findChildViewById(rootView, id);
      if (playerShieldView == null) {
        break missingId;
      }

      id = R.id.subtext_title;
      AppCompatTextView subtextTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtextTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Only reached once every lookup returned non-null. The root is cast to ConstraintLayout,
      // which must match the layout's top element.
      return new ActivityShieldBackgroundModalBinding((ConstraintLayout) rootView, closeIv,
          ctaButton, dataViewContainer, errorView, loadingLottie, playerShieldView, subtextTitle,
          textTitle);
    }
    // getResourceName converts the failed integer id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
