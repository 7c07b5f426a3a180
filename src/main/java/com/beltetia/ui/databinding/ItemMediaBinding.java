/*
 * Binds the item_media layout, giving typed access to its ClipOutlineImageView and its duration
 * text view. Callers either inflate, which builds the view tree and then binds it, or call bind
 * directly on an existing root such as a reused row. bind checks image_view before text_duration
 * and stops at the first one not found.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.lib.ClipOutlineImageView;
import com.beltetia.ui.R;

public final class ItemMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClipOutlineImageView imageView;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; with the no-parent overload it is null and the root
    // gets no params from a parent.
    View root = inflater.inflate(R.layout.item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClipOutlineImageView imageView, @NonNull TextView textDuration) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textDuration = textDuration;
  }

  @NonNull
  public static ItemMediaBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The cast requires the view with this id to be a ClipOutlineImageView; a different class
      // there throws ClassCastException.
      id = R.id.image_view;
      ClipOutlineImageView imageView = (ClipOutlineImageView) ViewBindings.findChildViewById(view, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_duration;
      TextView textDuration = (TextView) ViewBindings.findChildViewById(view, id);
      if (textDuration == null) {
        break missingId;
      }

      return new ItemMediaBinding((ConstraintLayout) view, imageView, textDuration);
    }
    // getResourceName turns the failed id into its full resource name for the message; this line
    // is reached only after a break.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
