/*
 * Binds a footer layout that is inflated straight into a parent, exposing a constraint container,
 * a button, two text views, a guideline and a linear container. inflate attaches the layout's
 * views to the given parent and then calls bind on it, so the parent is the root and getRoot
 * returns it. bind resolves the six children by ID in order and throws for the first one it cannot
 * find.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class CardElementMatchResultFooterBinding implements ViewBinding {
  /**
   * Kept as a plain View because bind accepts any root, and no cast is applied in this binding.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final AppCompatTextView ctaTitleText;

  @NonNull
  public final AppCompatTextView generalTitleTextView;

  /**
   * Guideline is a View subclass, so it is looked up and stored like any other child.
   */
  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final LinearLayout statusContainer;

  /**
   * Private; every argument comes from a successful lookup in bind.
   */
  private CardElementMatchResultFooterBinding(@NonNull View rootView,
      @NonNull ConstraintLayout container, @NonNull Button ctaButton,
      @NonNull AppCompatTextView ctaTitleText, @NonNull AppCompatTextView generalTitleTextView,
      @NonNull Guideline guideline18, @NonNull LinearLayout statusContainer) {
    this.rootView = rootView;
    this.container = container;
    this.ctaButton = ctaButton;
    this.ctaTitleText = ctaTitleText;
    this.generalTitleTextView = generalTitleTextView;
    this.guideline18 = guideline18;
    this.statusContainer = statusContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementMatchResultFooterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Order matters only for error reporting: the first ID in this sequence that is absent is
      // the one named in the exception.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cta_button;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.cta_title_text;
      AppCompatTextView ctaTitleText = ViewBindings.findChildViewById(rootView, id);
      if (ctaTitleText == null) {
        break missingId;
      }

      id = R.id.general_title_text_view;
      AppCompatTextView generalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (generalTitleTextView == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.status_container;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      return new CardElementMatchResultFooterBinding(rootView, container, ctaButton, ctaTitleText,
          generalTitleTextView, guideline18, statusContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardElementMatchResultFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at runtime, since this inflate has no way to work without a
    // parent to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.card_element_match_result_footer, parent);
    // Returns a binding rooted at the parent itself; the views inflated above are found as its
    // descendants.
    return bind(parent);
  }
}
