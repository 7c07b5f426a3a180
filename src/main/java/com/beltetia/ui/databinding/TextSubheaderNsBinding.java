/*
 * Binds text_subheader_ns, a ConstraintLayout root holding an image_pro image and a text_view
 * text, and exposes them as typed fields. The inflate overloads create the layout and pass its
 * root to bind. bind looks up each child by id inside a labelled block and returns the binding
 * only when both are found. Otherwise it leaves the block with the failing id still stored.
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

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class TextSubheaderNsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imagePro;

  @NonNull
  public final AppCompatTextView textView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextSubheaderNsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private TextSubheaderNsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imagePro, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.imagePro = imagePro;
    this.textView = textView;
  }

  @NonNull
  public static TextSubheaderNsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first missing one ends the block. For example, if
    // image_pro is found but text_view is not, id is still R.id.text_view when the break happens.
    missingId: {
      id = R.id.image_pro;
      AppCompatImageView imagePro = ViewBindings.findChildViewById(rootView, id);
      if (imagePro == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found. A root of another
      // class throws ClassCastException at this point, not earlier.
      return new TextSubheaderNsBinding((ConstraintLayout) rootView, imagePro, textView);
    }
    // Turns the stored id into its full resource name so the message names the exact view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * Inflates a new instance of TextSubheaderNsBinding.
   */
  @NonNull
  public static TextSubheaderNsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and attaching is decided by attachToParent, which needs
    // a non-null parent when true.
    View root = inflater.inflate(R.layout.text_subheader_ns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
