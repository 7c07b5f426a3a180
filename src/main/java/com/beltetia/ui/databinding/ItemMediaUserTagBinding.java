/*
 * Builds the holder for item_media_user_tag, whose views are inflated directly into a container
 * supplied by the caller rather than under a root of their own. That container then serves as the
 * binding's root. Bind can also be called alone on any view that already holds a text_view child
 * of the AppCompatTextView type.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class ItemMediaUserTagBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView textView;

  private ItemMediaUserTagBinding(@NonNull View rootView, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent cannot be inflated into, so the message "parent" is passed to TErrors.throwNullPointer instead.
    if (parent == null) {
      TErrors.throwNullPointer("parent");
      return null;
    }
    // The two-argument LayoutInflater.inflate attaches the new views to parent and returns parent,
    // which is why bind receives parent and not a separate root.
    inflater.inflate(R.layout.item_media_user_tag, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemMediaUserTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is not cast, because it is whatever container the caller passed, not a view from
      // this layout.
      return new ItemMediaUserTagBinding(rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
