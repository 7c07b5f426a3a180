/*
 * Gives typed access to the list_item_portrait_media layout: a ConstraintLayout with a
 * WebImageView, a duration TextView and an overlay view. inflate creates the layout unattached,
 * adds it to the parent only when asked, then calls bind. bind finds the three children by ID in
 * order and throws with the name of the first one that is absent.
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

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.WebImageView;

public final class ListItemPortraitMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebImageView imageView;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final View viewOverlay;

  @NonNull
  public static ListItemPortraitMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPortraitMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because attaching is off. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_portrait_media, parent, false);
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

  private ListItemPortraitMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebImageView imageView, @NonNull TextView textDuration,
      @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textDuration = textDuration;
    this.viewOverlay = viewOverlay;
  }

  @NonNull
  public static ListItemPortraitMediaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    // Lookups run image_view, text_duration, view_overlay. For example, if image_view and
    // text_duration exist but view_overlay does not, id is R.id.view_overlay when the block exits.
    missingId: {
      id = R.id.image_view;
      WebImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_duration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; all three children are
      // non-null here.
      return new ListItemPortraitMediaBinding((ConstraintLayout) rootView, imageView, textDuration,
          viewOverlay);
    }
    // The numeric id is converted to its resource name so the exception identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
