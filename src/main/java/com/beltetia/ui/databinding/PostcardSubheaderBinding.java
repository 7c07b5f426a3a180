/*
 * Binds the postcard_subheader layout: a ConstraintLayout root with an AppCompatImageView
 * image_help and an AppCompatTextView text_view. The inflate overloads create the tree and hand it
 * to bind, which checks both children in order and builds the binding only when both exist.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class PostcardSubheaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageHelp;

  @NonNull
  public final AppCompatTextView textView;

  private PostcardSubheaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageHelp, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.imageHelp = imageHelp;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardSubheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own view; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.postcard_subheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardSubheaderBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run image_help first, then text_view. A layout lacking both reports only
      // image_help, since the first break ends the search.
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

      // Both fields are non-null here, because each missing view leaves the block early.
      return new PostcardSubheaderBinding((ConstraintLayout) rootView, imageHelp, textView);
    }
    // The resource name of the failed id forms the message passed to TErrors.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
