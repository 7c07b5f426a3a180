/*
 * Binds the replay icon and replay text of an overlay whose content is inflated into a parent the
 * caller supplies. inflate attaches the content and binds against the parent, so getRoot returns
 * that parent. bind requires both views, checks the icon before the text, and throws a
 * NullPointerException naming whichever is found missing first.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class ViewVideoReplayOverlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView iconReplay;

  @NonNull
  public final AppCompatTextView textReplay;

  private ViewVideoReplayOverlayBinding(@NonNull View rootView,
      @NonNull AppCompatImageView iconReplay, @NonNull AppCompatTextView textReplay) {
    this.rootView = rootView;
    this.iconReplay = iconReplay;
    this.textReplay = textReplay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoReplayOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected explicitly because @NonNull is only an annotation and is not checked at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches to the given parent and returns it, so the result is dropped and
    // parent is bound instead.
    inflater.inflate(R.layout.view_video_replay_overlay, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVideoReplayOverlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.icon_replay;
      AppCompatImageView iconReplay = ViewBindings.findChildViewById(rootView, id);
      if (iconReplay == null) {
        break missingId;
      }

      id = R.id.text_replay;
      AppCompatTextView textReplay = ViewBindings.findChildViewById(rootView, id);
      if (textReplay == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither field can be null.
      return new ViewVideoReplayOverlayBinding(rootView, iconReplay, textReplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
