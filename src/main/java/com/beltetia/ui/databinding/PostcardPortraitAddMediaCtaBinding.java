/*
 * Gives typed access to the portrait add-media call-to-action card, an image and a text view under
 * a FixedAspectRatioConstraintLayout root. Both inflate overloads inflate the layout and pass the
 * result to bind, which requires both children and throws if either is missing.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.aspectratiolayouts.FixedAspectRatioConstraintLayout;

public final class PostcardPortraitAddMediaCtaBinding implements ViewBinding {
  @NonNull
  private final FixedAspectRatioConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageCta;

  @NonNull
  public final AppCompatTextView textCta;

  private PostcardPortraitAddMediaCtaBinding(@NonNull FixedAspectRatioConstraintLayout rootView,
      @NonNull AppCompatImageView imageCta, @NonNull AppCompatTextView textCta) {
    this.rootView = rootView;
    this.imageCta = imageCta;
    this.textCta = textCta;
  }

  @Override
  @NonNull
  public FixedAspectRatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardPortraitAddMediaCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must place the returned root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardPortraitAddMediaCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView below does so only when asked, so the method always
    // returns the layout root, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.postcard_portrait_add_media_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardPortraitAddMediaCtaBinding bind(@NonNull View rootView) {
    int id;
    // image_cta is checked before text_cta, so if both are missing the error names image_cta.
    missingId: {
      id = R.id.image_cta;
      AppCompatImageView imageCta = ViewBindings.findChildViewById(rootView, id);
      if (imageCta == null) {
        break missingId;
      }

      id = R.id.text_cta;
      AppCompatTextView textCta = ViewBindings.findChildViewById(rootView, id);
      if (textCta == null) {
        break missingId;
      }

      return new PostcardPortraitAddMediaCtaBinding((FixedAspectRatioConstraintLayout) rootView,
          imageCta, textCta);
    }
    // id holds the failed lookup's ID, resolved here to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
