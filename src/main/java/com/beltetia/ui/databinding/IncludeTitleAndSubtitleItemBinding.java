/*
 * Binds the title text, subtitle text and logo of the include_title_and_subtitle_item layout,
 * whose root is a ConstraintLayout. Unlike the parent-rooted bindings, inflate creates a
 * standalone root and adds it to a parent only on request. bind then reads the three children from
 * that root, in order, and throws an exception naming the first id that is missing.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.LogoView;

public final class IncludeTitleAndSubtitleItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class, which lets getRoot return
   * the narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subtextTitle;

  @NonNull
  public final LogoView subtitleIv;

  @NonNull
  public final AppCompatTextView textTitle;

  private IncludeTitleAndSubtitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subtextTitle, @NonNull LogoView subtitleIv,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.subtextTitle = subtextTitle;
    this.subtitleIv = subtitleIv;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleAndSubtitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleAndSubtitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here.
    // The attaching is done separately with addView. When attachToParent is true, parent must be
    // non-null, or the addView call fails.
    View root = inflater.inflate(R.layout.include_title_and_subtitle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleAndSubtitleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subtext_title;
      TextView subtextTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtextTitle == null) {
        break missingId;
      }

      id = R.id.subtitle_iv;
      LogoView subtitleIv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleIv == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the bound root is a ConstraintLayout. Passing any other root
      // type to bind throws ClassCastException here, after all three lookups have succeeded.
      return new IncludeTitleAndSubtitleItemBinding((ConstraintLayout) rootView, subtextTitle,
          subtitleIv, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
