/*
 * Gives typed access to the call-to-action button, image view and title text of the
 * postcard_match_advice layout. The inflate overloads create the view detached and delegate to
 * bind. bind verifies the three ids in order, button first, and returns a binding with fixed
 * references or throws naming the absent view. Because bind takes any view, it also serves views
 * inflated outside this class, provided their root is a ConstraintLayout.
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

public final class PostcardMatchAdviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCta;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public static PostcardMatchAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardMatchAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so the returned view is always the inflated layout rather
    // than parent.
    View root = inflater.inflate(R.layout.postcard_match_advice, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private PostcardMatchAdviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCta, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.imageView = imageView;
    this.textTitle = textTitle;
  }

  @NonNull
  public static PostcardMatchAdviceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The three lookups share one id variable, so that the single throw after the block can report
    // whichever lookup failed.
    missingId: {
      id = R.id.button_cta;
      // A view found under this id but of another class causes a ClassCastException on this
      // assignment rather than the missing-view error.
      AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout throws ClassCastException for any other root
      // type.
      return new PostcardMatchAdviceBinding((ConstraintLayout) rootView, buttonCta, imageView,
          textTitle);
    }
    // Resolves the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
