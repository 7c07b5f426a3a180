/*
 * Binds sample_channel_and_episode_view and exposes only its FrameLayout root, with no child
 * references. bind does no lookups, so its only failures are a null root or a root that is not a
 * FrameLayout.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;

public final class SampleChannelAndEpisodeViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public static SampleChannelAndEpisodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleChannelAndEpisodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root reaches bind. Attaching happens by hand below, and a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.sample_channel_and_episode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private SampleChannelAndEpisodeViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static SampleChannelAndEpisodeViewBinding bind(@NonNull View rootView) {
    // Explicit null check, because @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a FrameLayout.
    return new SampleChannelAndEpisodeViewBinding((FrameLayout) rootView);
  }
}
