/*
 * Binds the simple empty-state layout, whose content is inflated straight into a parent supplied
 * by the caller. inflate places the content inside parent and then binds parent itself, so the
 * binding's root is that parent and not a view of its own. bind checks the image and both text
 * views in a fixed order and stops at the first one that is missing.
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

/**
 * A view binding for {@link android.view.View View} objects.
 */
public final class LayoutEmptySimple1Binding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private LayoutEmptySimple1Binding(@NonNull View rootView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptySimple1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is reported through TErrors.throwNullPointer with the text "parent" instead of inflating.
    if (parent == null) {
      TErrors.throwNullPointer("parent");
      return null;
    }
    // With a non-null parent, this two-argument inflate attaches the content to parent. That is
    // why parent, not the returned view, is passed to bind.
    inflater.inflate(R.layout.layout_empty_simple_1, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutEmptySimple1Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the message names the first child that is missing. The
    // checks run in the order image_view, text_subtitle, text_title.
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new LayoutEmptySimple1Binding(rootView, imageView, textSubtitle, textTitle);
    }
    // Reached only through a break. The failing id's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
