/*
 * Binds the postcard_tile_cta layout, which has a root ConstraintLayout and one AppCompatTextView
 * title. inflate creates the tree and passes it to bind, and bind checks that text_title exists
 * before it builds the binding.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class PostcardTileCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final AppCompatTextView textTitle;

  private PostcardTileCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardTileCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardTileCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, addView attaches and the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.postcard_tile_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardTileCtaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as containerView; a root of another class throws ClassCastException.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      // id is set before the lookup so the failure path can name it.
      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new PostcardTileCtaBinding((ConstraintLayout) rootView, containerView, textTitle);
    }
    // Reached only when text_title is absent; the exception carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
