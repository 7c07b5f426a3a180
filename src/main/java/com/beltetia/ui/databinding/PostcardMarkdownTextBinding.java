/*
 * Gives typed access to the image view and two text views, textEmpty and textView, of the
 * postcard_markdown_text layout. Both inflate overloads end in bind, which collects the three
 * children by id and stops with a NullPointerException at the first missing one. The binding owns
 * nothing beyond these references: its fields are final, public and set only by the private
 * constructor.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class PostcardMarkdownTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView textEmpty;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public static PostcardMarkdownTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardMarkdownTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument affects only the layout parameters, because attachToRoot is false; the
    // optional attach follows below and needs a non-null parent.
    View root = inflater.inflate(R.layout.postcard_markdown_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private PostcardMarkdownTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull AppCompatTextView textEmpty,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textEmpty = textEmpty;
    this.textView = textView;
  }

  @NonNull
  public static PostcardMarkdownTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // On success the block returns, so control reaches the code after it only through a break.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_empty;
      AppCompatTextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // All three lookups are non-null at this point, matching the @NonNull fields.
      return new PostcardMarkdownTextBinding((ConstraintLayout) rootView, imageView, textEmpty,
          textView);
    }
    // The message carries the resource name of the id that failed, for example the name for
    // text_empty if only that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
