/*
 * Binds the include_user_search layout's edit field and clear image. inflate attaches the layout's
 * views into the given parent and binds parent, so the binding's root is that container. bind
 * finds edit_text, then image_clear, and throws naming whichever is missing first.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class IncludeUserSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView imageClear;

  private IncludeUserSearchBinding(@NonNull View rootView, @NonNull AppCompatEditText editText,
      @NonNull AppCompatImageView imageClear) {
    this.rootView = rootView;
    this.editText = editText;
    this.imageClear = imageClear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // parent is passed as root, so the views are attached to it. bind then searches all of
    // parent's children, and an earlier child with the same id would be matched first.
    inflater.inflate(R.layout.include_user_search, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeUserSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.image_clear;
      AppCompatImageView imageClear = ViewBindings.findChildViewById(rootView, id);
      if (imageClear == null) {
        break missingId;
      }

      return new IncludeUserSearchBinding(rootView, editText, imageClear);
    }
    // If edit_text is present but image_clear is not, id holds image_clear and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
