/*
 * Binds postcard_empty_state: a CTA button and an ImageSimpleEmptyView found by id, plus
 * containerView, which is the root ConstraintLayout itself. inflate creates the views unattached,
 * optionally adds them to the parent, then calls bind, which builds the binding only if both
 * looked-up children exist.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.state.ImageSimpleEmptyView;

public final class PostcardEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCta;

  /**
   * The same object that getRoot returns, exposed under a second name instead of being looked up.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final ImageSimpleEmptyView simpleEmptyView;

  private PostcardEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCta, @NonNull ConstraintLayout containerView,
      @NonNull ImageSimpleEmptyView simpleEmptyView) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.containerView = containerView;
    this.simpleEmptyView = simpleEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; when attachToParent is true the view is added
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.postcard_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_cta;
      AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      // Taken straight from the cast root rather than by id, because
      // ViewBindings.findChildViewById searches only the root's descendants. id is not set for it,
      // so a failure below still reports button_cta or simple_empty_view.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.simple_empty_view;
      ImageSimpleEmptyView simpleEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (simpleEmptyView == null) {
        break missingId;
      }

      return new PostcardEmptyStateBinding((ConstraintLayout) rootView, buttonCta, containerView,
          simpleEmptyView);
    }
    // Reached only by a break; the last id tried is turned into its resource name for the TErrors.throwNullPointer
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
