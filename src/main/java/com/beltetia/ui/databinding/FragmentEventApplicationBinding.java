/*
 * Maps the fragment_event_application layout onto ten typed fields under a ConstraintLayout root.
 * Two of the fields are separate ViewLottieProgressBinding instances bound from two includes. As
 * in the other bindings, inflate builds the view tree and delegates to bind. bind resolves each id
 * in turn, binds each include from its own root, and builds the instance only when everything is
 * found. Otherwise it throws, naming the first id that was missing.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.state.NsErrorView;

public final class FragmentEventApplicationBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final NsErrorView errorView;

  /**
   * Distinct from loadingView: each wraps a different include, so changing one does not touch the
   * other.
   */
  @NonNull
  public final ViewLottieProgressBinding loadingCheckout;

  @NonNull
  public final ViewLottieProgressBinding loadingView;

  @NonNull
  public final LinearProgressIndicator progressView;

  @NonNull
  public final TextSwitcher switcherNext;

  @NonNull
  public final AppCompatTextView textNext1;

  @NonNull
  public final AppCompatTextView textNext2;

  @NonNull
  public final MaterialToolbar toolbarView;

  @NonNull
  public final View viewOverlayBottom;

  private FragmentEventApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerView, @NonNull NsErrorView errorView,
      @NonNull ViewLottieProgressBinding loadingCheckout,
      @NonNull ViewLottieProgressBinding loadingView,
      @NonNull LinearProgressIndicator progressView, @NonNull TextSwitcher switcherNext,
      @NonNull AppCompatTextView textNext1, @NonNull AppCompatTextView textNext2,
      @NonNull MaterialToolbar toolbarView, @NonNull View viewOverlayBottom) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.errorView = errorView;
    this.loadingCheckout = loadingCheckout;
    this.loadingView = loadingView;
    this.progressView = progressView;
    this.switcherNext = switcherNext;
    this.textNext1 = textNext1;
    this.textNext2 = textNext2;
    this.toolbarView = toolbarView;
    this.viewOverlayBottom = viewOverlayBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as this layout's root rather than parent. That root is
    // what bind must search, so attaching is done separately below. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_event_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventApplicationBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    // Lookup order decides the reported id. If both progress_view and toolbar_view are absent, the
    // error names progress_view, because it is checked first.
    missingId: {
      id = R.id.container_view;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.error_view;
      NsErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading_checkout;
      View loadingCheckout = ViewBindings.findChildViewById(rootView, id);
      if (loadingCheckout == null) {
        break missingId;
      }
      // Bound from the include's own root. If both includes share one nested layout, their inner
      // ids repeat, and only a per-include bind keeps each binding pointing at its own views.
      ViewLottieProgressBinding binding_loadingCheckout = ViewLottieProgressBinding.bind(loadingCheckout);

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The second include is resolved only after the first has been found and bound, so a failure
      // inside the first include's nested bind stops the method before this point.
      ViewLottieProgressBinding binding_loadingView = ViewLottieProgressBinding.bind(loadingView);

      id = R.id.progress_view;
      LinearProgressIndicator progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.switcher_next;
      TextSwitcher switcherNext = ViewBindings.findChildViewById(rootView, id);
      if (switcherNext == null) {
        break missingId;
      }

      // textNext1 and textNext2 are looked up independently under the root. The binding does not
      // tie them to switcherNext, so their relation to it comes only from the layout.
      id = R.id.text_next_1;
      AppCompatTextView textNext1 = ViewBindings.findChildViewById(rootView, id);
      if (textNext1 == null) {
        break missingId;
      }

      id = R.id.text_next_2;
      AppCompatTextView textNext2 = ViewBindings.findChildViewById(rootView, id);
      if (textNext2 == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.view_overlay_bottom;
      View viewOverlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every lookup
      // succeeded.
      return new FragmentEventApplicationBinding((ConstraintLayout) rootView, containerView,
          errorView, binding_loadingCheckout, binding_loadingView, progressView, switcherNext,
          textNext1, textNext2, toolbarView, viewOverlayBottom);
    }
    // Turns the id saved before the break into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
