/*
 * Binds the postcard_episode layout, whose root is itself a ChannelAndEpisodeView, so bind needs
 * no child lookups and only checks and casts the given view.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.ChannelAndEpisodeView;

public final class PostcardEpisodeBinding implements ViewBinding {
  @NonNull
  private final ChannelAndEpisodeView rootView;

  @NonNull
  public final ChannelAndEpisodeView layoutChannelInfo;

  /**
   * rootView and layoutChannelInfo are always the same object, both taken from the single cast in
   * bind.
   */
  private PostcardEpisodeBinding(@NonNull ChannelAndEpisodeView rootView,
      @NonNull ChannelAndEpisodeView layoutChannelInfo) {
    this.rootView = rootView;
    this.layoutChannelInfo = layoutChannelInfo;
  }

  @Override
  @NonNull
  public ChannelAndEpisodeView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating, so bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.postcard_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardEpisodeBinding bind(@NonNull View rootView) {
    // Explicit check, needed because casting null succeeds: without it the binding would hold null
    // for both fields despite their NonNull annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    ChannelAndEpisodeView layoutChannelInfo = (ChannelAndEpisodeView) rootView;

    return new PostcardEpisodeBinding((ChannelAndEpisodeView) rootView, layoutChannelInfo);
  }
}
