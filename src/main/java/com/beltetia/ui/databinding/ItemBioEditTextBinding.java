/*
 * Binds the item_bio_edit_text layout's single edit field. inflate attaches the layout into the
 * given parent and binds parent. bind either returns the binding or throws with the resource name
 * of edit_text_view.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class ItemBioEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText editTextView;

  private ItemBioEditTextBinding(@NonNull View rootView,
      @NonNull AppCompatEditText editTextView) {
    this.rootView = rootView;
    this.editTextView = editTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBioEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views go straight into parent, which is why parent, not a new root, becomes the binding
    // root.
    inflater.inflate(R.layout.item_bio_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemBioEditTextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.edit_text_view;
      // The lookup is limited to rootView's descendants, so edit_text_view in another layout, such
      // as the phone item, does not interfere.
      AppCompatEditText editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      return new ItemBioEditTextBinding(rootView, editTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
