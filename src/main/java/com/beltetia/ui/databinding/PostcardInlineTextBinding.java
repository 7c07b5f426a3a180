/*
 * Binds the postcard_inline_text layout: a text view, a help image and an AppCompatButton
 * (buttonCta) under a ConstraintLayout root. Both inflate overloads end in bind, which finds each
 * child by id in the order button, help image, text and throws naming the first one absent.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class PostcardInlineTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCta;

  @NonNull
  public final AppCompatImageView imageHelp;

  @NonNull
  public final AppCompatTextView textView;

  private PostcardInlineTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCta, @NonNull AppCompatImageView imageHelp,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.imageHelp = imageHelp;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardInlineTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardInlineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.postcard_inline_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardInlineTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_cta;
      // Lookup order sets which id the error names when several views are missing.
      AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.image_help;
      AppCompatImageView imageHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout.
      return new PostcardInlineTextBinding((ConstraintLayout) rootView, buttonCta, imageHelp,
          textView);
    }
    // For example, with text_view absent but the button and image found, id is R.id.text_view and
    // the message ends in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
