/*
 * Binds the fragment_list_match_stats layout to typed fields. One of them, lottie_loading, is an
 * included layout with its own nested binding, and the root itself is exposed a second time as
 * rootConstraintLayout. inflate creates the layout, optionally attaches it, and calls bind. bind
 * resolves the required ids in order and fails on the first one missing. Once built, the binding
 * never changes.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.ui.R;

/**
 * A view binding for the {@code /fragment_list_match_stats.xml} resource.
 */
public final class FragmentListMatchStatsBinding implements ViewBinding {
  /**
   * The same object as rootConstraintLayout, because bind passes the one cast root to both
   * constructor parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSkip;

  /**
   * A nested binding wrapping the view found under lottie_loading. Callers reach the included
   * views through it, not through this class.
   */
  @NonNull
  public final ViewLottieProgressBinding lottieLoading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Needs no id lookup, so it can never be the cause of a missing-view error, but the cast can
   * still throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final MaterialToolbar toolbarView;

  @NonNull
  public final View viewOverlayBottom;

  @NonNull
  public final View viewOverlayTop;

  private FragmentListMatchStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSkip, @NonNull ViewLottieProgressBinding lottieLoading,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootConstraintLayout,
      @NonNull AppCompatTextView textTitle, @NonNull MaterialToolbar toolbarView,
      @NonNull View viewOverlayBottom, @NonNull View viewOverlayTop) {
    this.rootView = rootView;
    this.buttonSkip = buttonSkip;
    this.lottieLoading = lottieLoading;
    this.recyclerView = recyclerView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.textTitle = textTitle;
    this.toolbarView = toolbarView;
    this.viewOverlayBottom = viewOverlayBottom;
    this.viewOverlayTop = viewOverlayTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListMatchStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListMatchStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root. When attachToParent is
    // true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_list_match_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListMatchStatsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. A break leaves it at the first missing required view in
    // this order, for example lottie_loading ahead of recycler_view.
    missingId: {
      id = R.id.button_skip;
      Button buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      View lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }
      // Runs only after lottie_loading was found, so the nested bind always receives a non-null
      // view.
      ViewLottieProgressBinding binding_lottieLoading = ViewLottieProgressBinding.bind(lottieLoading);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root layout itself is exposed as rootConstraintLayout
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      // Lookups continue after the root is reused. The reported id order skips the root and stays
      // button_skip, lottie_loading, recycler_view, text_title, toolbar_view, then the two
      // overlays.
      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Both overlays are typed as plain View, so any view class under these ids is accepted. Only
      // their absence stops binding.
      id = R.id.view_overlay_bottom;
      View viewOverlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayBottom == null) {
        break missingId;
      }

      id = R.id.view_overlay_top;
      View viewOverlayTop = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayTop == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so this binding's root and rootConstraintLayout
      // refer to one view.
      return new FragmentListMatchStatsBinding((ConstraintLayout) rootView, buttonSkip,
          binding_lottieLoading, recyclerView, rootConstraintLayout, textTitle, toolbarView,
          viewOverlayBottom, viewOverlayTop);
    }
    // Only lookups can reach here, never the root cast. The message names the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
