/*
 * Binds the like view layout, whose content is inflated straight into a caller's parent rather
 * than under a root of its own. The parent therefore becomes the binding's root. inflate adds the
 * layout's children to it and then calls bind on the parent. bind finds the button, image,
 * animation and count views by ID in a fixed order and fails on the first one absent.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.beltetia.ui.R;

public final class IncludeLikeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton fabView;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView textLikeCount;

  private IncludeLikeViewBinding(@NonNull View rootView, @NonNull FloatingActionButton fabView,
      @NonNull ImageView imageLike, @NonNull LottieAnimationView lottieView,
      @NonNull TextView textLikeCount) {
    this.rootView = rootView;
    this.fabView = fabView;
    this.imageLike = imageLike;
    this.lottieView = lottieView;
    this.textLikeCount = textLikeCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLikeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with a NullPointerException whose message is "parent", since the
    // layout's views are added to parent and parent becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to a non-null parent, so no separate addView is
    // needed before binding.
    inflater.inflate(R.layout.include_like_view, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeLikeViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order fab_view, image_like, lottie_view, text_like_count. If both
      // fab_view and lottie_view are absent, only fab_view is reported.
      id = R.id.fab_view;
      FloatingActionButton fabView = ViewBindings.findChildViewById(rootView, id);
      if (fabView == null) {
        break missingId;
      }

      id = R.id.image_like;
      ImageView imageLike = ViewBindings.findChildViewById(rootView, id);
      if (imageLike == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.text_like_count;
      TextView textLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (textLikeCount == null) {
        break missingId;
      }

      return new IncludeLikeViewBinding(rootView, fabView, imageLike, lottieView, textLikeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
