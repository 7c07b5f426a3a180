/*
 * Binds the match result status layout, an ImageView and an AppCompatTextView inflated straight
 * into a caller-supplied parent, which becomes the binding's root. bind finds both by id and
 * throws a NullPointerException naming the first absent one.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class ViewMatchResultStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  private ViewMatchResultStatusBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchResultStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required: inflate attaches the layout's children to it, and bind searches that
    // same parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_match_result_status, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMatchResultStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image id is the camelCase imageView while the text id is text_view; renaming either in
      // the layout means changing it here too.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ViewMatchResultStatusBinding(rootView, imageView, textView);
    }
    // Reached only when a lookup broke out, with id still set to the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
