/*
 * Binds the postcard_portrait_media_placeholder layout, whose FixedAspectRatioConstraintLayout
 * root must contain one AppCompatTextView with the id text_view. inflate builds the view tree and
 * hands it to bind, which checks for that child before it creates the binding.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.aspectratiolayouts.FixedAspectRatioConstraintLayout;

public final class PostcardPortraitMediaPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FixedAspectRatioConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textView;

  private PostcardPortraitMediaPlaceholderBinding(
      @NonNull FixedAspectRatioConstraintLayout rootView, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FixedAspectRatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardPortraitMediaPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardPortraitMediaPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards, so the returned root is the layout's own
    // view. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.postcard_portrait_media_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardPortraitMediaPlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // With only one lookup, a break here always reports text_view as the missing id.
      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FixedAspectRatioConstraintLayout.
      return new PostcardPortraitMediaPlaceholderBinding((FixedAspectRatioConstraintLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
