/*
 * Binds the six required children of the postcard_dual_cta layout (two buttons, a Flow helper, a
 * top image and two texts) to final fields under a ConstraintLayout root. inflate creates the tree
 * without attaching it, adds it to the parent only on request and hands it to bind. bind checks
 * each id in declaration order and builds the binding only when all six are present. Instances
 * come only from bind, since the constructor is private.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.WebImageView;

public final class PostcardDualCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonPrimary;

  @NonNull
  public final AppCompatButton buttonSecondary;

  /**
   * Flow is a ConstraintLayout helper, but it is found by id like any other child, and bind
   * requires it; a layout without flow_ctas fails to bind.
   */
  @NonNull
  public final Flow flowCtas;

  @NonNull
  public final WebImageView imageTop;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private PostcardDualCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonPrimary, @NonNull AppCompatButton buttonSecondary,
      @NonNull Flow flowCtas, @NonNull WebImageView imageTop,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.flowCtas = flowCtas;
    this.imageTop = imageTop;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardDualCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardDualCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters without adding
    // the view. The manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.postcard_dual_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardDualCtaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and a null result breaks out with that id still
    // set, so the checks stop at the first absent view. For example, if button_secondary is
    // missing, id stays button_secondary and flow_ctas, image_top and the texts are never
    // searched.
    missingId: {
      id = R.id.button_primary;
      AppCompatButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      AppCompatButton buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.flow_ctas;
      Flow flowCtas = ViewBindings.findChildViewById(rootView, id);
      if (flowCtas == null) {
        break missingId;
      }

      id = R.id.image_top;
      WebImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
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

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of taking the missing-id path.
      return new PostcardDualCtaBinding((ConstraintLayout) rootView, buttonPrimary, buttonSecondary,
          flowCtas, imageTop, textSubtitle, textTitle);
    }
    // Only a break reaches this point; the failing id becomes a resource name inside the message
    // given to TErrors.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
