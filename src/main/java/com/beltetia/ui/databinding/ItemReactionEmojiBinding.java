/*
 * Builds the holder for the item_reaction_emoji row, which holds an emoji text along with a
 * background view, a clipping FrameLayout, an indicator image and a line view, under a
 * ConstraintLayout root. Both inflate overloads pass their root to bind. Bind checks the five ids
 * in declaration order and stops at the first one that is absent, recording its id for the
 * message.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class ItemReactionEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so background can be any view class in the layout and this field's type
   * never causes a ClassCastException.
   */
  @NonNull
  public final View background;

  @NonNull
  public final FrameLayout backgroundClip;

  @NonNull
  public final AppCompatImageView indicator;

  /**
   * Like background, line is a plain View and accepts any view class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView textEmoji;

  private ItemReactionEmojiBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull FrameLayout backgroundClip, @NonNull AppCompatImageView indicator,
      @NonNull View line, @NonNull AppCompatTextView textEmoji) {
    this.rootView = rootView;
    this.background = background;
    this.backgroundClip = backgroundClip;
    this.indicator = indicator;
    this.line = line;
    this.textEmoji = textEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReactionEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container: no layout params come from a parent, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReactionEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the explicit addView below attaches the root
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reaction_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReactionEmojiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.background_clip;
      // background_clip must be a FrameLayout or a subclass, or the assignment throws.
      FrameLayout backgroundClip = ViewBindings.findChildViewById(rootView, id);
      if (backgroundClip == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The indicator is assigned as an AppCompatImageView, which constrains its class in the
      // layout.
      AppCompatImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text_emoji;
      // This is the fifth and last lookup. If text_emoji alone is absent, the four earlier views
      // are found and discarded, and id arrives at the error path as R.id.text_emoji.
      AppCompatTextView textEmoji = ViewBindings.findChildViewById(rootView, id);
      if (textEmoji == null) {
        break missingId;
      }

      // The cast requires item_reaction_emoji's root to be a ConstraintLayout.
      return new ItemReactionEmojiBinding((ConstraintLayout) rootView, background, backgroundClip,
          indicator, line, textEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
