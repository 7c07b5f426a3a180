/*
 * Binds a layout holding two image views, a checkmark selector and a trophy, by inflating it
 * straight into a caller-supplied parent and then looking up both children by ID. The parent
 * itself becomes the binding's root, and bind throws with the resource name of the first child it
 * cannot find.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

/**
 * A view binding class for the view {@link R.layout#layout_trophy_progress_view}.
 */
public final class LayoutTrophyProgressViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView checkmarkSelectorIv;

  @NonNull
  public final ImageView trophyIv;

  private LayoutTrophyProgressViewBinding(@NonNull View rootView,
      @NonNull ImageView checkmarkSelectorIv, @NonNull ImageView trophyIv) {
    this.rootView = rootView;
    this.checkmarkSelectorIv = checkmarkSelectorIv;
    this.trophyIv = trophyIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrophyProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check raises a named exception
    // before the inflater touches parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's contents to parent, which is why the binding
    // is built from parent rather than from a returned view.
    inflater.inflate(R.layout.layout_trophy_progress_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTrophyProgressViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break leaves id on the first missing view;
    // a missing trophy_iv gives "Missing required view with ID: " plus that ID's resource name.
    missingId: {
      id = R.id.checkmark_selector_iv;
      ImageView checkmarkSelectorIv = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkSelectorIv == null) {
        break missingId;
      }

      id = R.id.trophy_iv;
      ImageView trophyIv = ViewBindings.findChildViewById(rootView, id);
      if (trophyIv == null) {
        break missingId;
      }

      return new LayoutTrophyProgressViewBinding(rootView, checkmarkSelectorIv, trophyIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
