/*
 * Collects the image view and the text view of the item_tagged_users_interaction layout into one
 * holder. inflate places the layout's views inside the caller's parent, then bind searches that
 * parent, so getRoot returns the same parent. bind looks up image_view first and text_view second
 * and constructs the holder only if both exist. The first missing id stops the lookups and is
 * turned into its resource name for the error message.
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

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class ItemTaggedUsersInteractionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  private ItemTaggedUsersInteractionBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * If image_view is missing, id is still R.id.image_view when the block is left, so text_view is
   * never searched and the message names image_view.
   */
  @NonNull
  public static ItemTaggedUsersInteractionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemTaggedUsersInteractionBinding(rootView, imageView, textView);
    }
    // getResourceName needs the id kept from the failed step, which is why id is declared outside
    // the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static ItemTaggedUsersInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      TErrors.throwNullPointer("parent");
      return null;
    }
    // Inflating with parent attaches the content to it, so the following bind reads the children
    // from parent.
    inflater.inflate(R.layout.item_tagged_users_interaction, parent);
    return ItemTaggedUsersInteractionBinding.bind(parent);
  }
}
