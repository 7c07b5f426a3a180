/*
 * Binds an error view layout with a button, a refresh image, and title and body texts. Like the
 * empty card binding, inflate places the layout into an existing parent and binds that parent. The
 * parent is therefore the root, and the four ids are searched among its descendants.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageViewRefresh;

  @NonNull
  public final AppCompatTextView textViewBody;

  @NonNull
  public final TextView textViewTitle;

  private ErrorViewBinding(@NonNull View rootView, @NonNull Button button,
      @NonNull ImageView imageViewRefresh, @NonNull AppCompatTextView textViewBody,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.button = button;
    this.imageViewRefresh = imageViewRefresh;
    this.textViewBody = textViewBody;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is passed to TErrors.throwNullPointer as "parent", and null is returned before any inflation
    // happens.
    if (parent == null) {
      TErrors.throwNullPointer("parent");
      return null;
    }
    // The two-argument inflate with a non-null parent attaches the layout and returns the parent,
    // matching the bind(parent) call.
    inflater.inflate(R.layout.error_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image_view_refresh;
      ImageView imageViewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRefresh == null) {
        break missingId;
      }

      id = R.id.text_view_body;
      AppCompatTextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      // The title is bound as a plain TextView while the body is an AppCompatTextView, so the
      // title view in the layout only needs to be some TextView.
      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the first miss in the order button, image,
      // body, title is the one named in the message.
      return new ErrorViewBinding((View) rootView, button, imageViewRefresh, textViewBody,
          textViewTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
