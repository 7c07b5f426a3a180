/*
 * Binds the item_bio_title layout's help image, state text and title text. inflate attaches the
 * layout's views into the given parent and binds parent, so the binding's root is that container.
 * bind looks up image_help, text_state and text_view in order and throws for the first one
 * missing.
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

import com.beltetia.ui.R;

public final class ItemBioTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageHelp;

  @NonNull
  public final AppCompatTextView textState;

  @NonNull
  public final AppCompatTextView textView;

  private ItemBioTitleBinding(@NonNull View rootView, @NonNull AppCompatImageView imageHelp,
      @NonNull AppCompatTextView textState, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.imageHelp = imageHelp;
    this.textState = textState;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBioTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message parent before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root attaches the views to it, which is why bind receives parent rather
    // than the inflated result.
    inflater.inflate(R.layout.item_bio_title, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemBioTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.image_help;
      AppCompatImageView imageHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp == null) {
        break missingId;
      }

      id = R.id.text_state;
      AppCompatTextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemBioTitleBinding(rootView, imageHelp, textState, textView);
    }
    // Only the first gap is reported. Without image_help, the message names image_help, and
    // text_state and text_view are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
