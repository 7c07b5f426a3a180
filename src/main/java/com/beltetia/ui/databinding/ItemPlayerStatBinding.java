/*
 * Binds the player-stat row layout to typed fields: a ConstraintLayout root holding an image, a
 * title text, a value text and a separator view. Both inflate overloads end in bind. bind looks up
 * each child by id and either builds a binding with every reference filled or throws, so a caller
 * never holds a binding with a null view.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class ItemPlayerStatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textValue;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public static ItemPlayerStatBinding inflate(final @NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerStatBinding inflate(final @NonNull LayoutInflater inflater,
      final @Nullable ViewGroup parent, final boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it. Attaching is left
    // false here and done by addView below, so the row itself is returned whether or not it is
    // attached. If attachToParent is true, the parent must be non-null or addView throws.
    final View root = inflater.inflate(R.layout.item_player_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerStatBinding bind(@NonNull final View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view that was not found. The search order is image, title, value, separator; if
    // the image and separator are both missing, the error names the image.
    missingId: {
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

      id = R.id.text_value;
      AppCompatTextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ItemPlayerStatBinding((ConstraintLayout) rootView, imageView, textTitle, textValue,
          viewSeparator);
    }
    // This line is reached only through a break. getResourceName turns the numeric id of the
    // failed lookup into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemPlayerStatBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView imageView, @NonNull final AppCompatTextView textTitle,
      @NonNull final AppCompatTextView textValue, @NonNull final View viewSeparator) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textTitle = textTitle;
    this.textValue = textValue;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
