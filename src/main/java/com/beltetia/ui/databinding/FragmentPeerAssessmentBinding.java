/*
 * Gives typed, non-null references to the views of the fragment_peer_assessment layout, whose root
 * is a ConstraintLayout. Besides direct views, two entries, loadingCta and loadingView, are
 * ViewLottieProgressBinding holders built from included sub-layouts, so binding this layout also
 * binds those. The inflate overloads create the tree and delegate to bind. bind resolves each id
 * in order, fails on the first missing one, and only then builds the holder with every reference
 * fixed.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.beltetia.ui.R;
import com.beltetia.ui.view.media.upload.TeamHeaderView;
import com.beltetia.ui.view.widget.state.NsErrorView;

public final class FragmentPeerAssessmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A ConstraintLayout helper, but still a View subclass, so it is found by id like the others.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final NsErrorView errorView;

  /**
   * Holds a nested binding rather than a view, built in bind from the view found under
   * loading_cta.
   */
  @NonNull
  public final ViewLottieProgressBinding loadingCta;

  /**
   * A second, separate instance of the same binding type, built from the view under loading_view.
   */
  @NonNull
  public final ViewLottieProgressBinding loadingView;

  @NonNull
  public final LinearProgressIndicator progressView;

  @NonNull
  public final TextSwitcher switcherNext;

  @NonNull
  public final TeamHeaderView teamHeader;

  @NonNull
  public final AppCompatTextView textCtaSubtitle;

  @NonNull
  public final AppCompatTextView textNext1;

  @NonNull
  public final AppCompatTextView textNext2;

  @NonNull
  public final AppCompatTextView textSkip;

  @NonNull
  public final MaterialToolbar toolbarView;

  @NonNull
  public final View viewOverlayBottom;

  @NonNull
  public final View viewOverlayBottomEdge;

  @NonNull
  public final View viewProgressBackground;

  /**
   * Private; reached only from bind, which supplies the two nested bindings already built.
   */
  private FragmentPeerAssessmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Barrier barrierBottom,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout containerView,
      @NonNull NsErrorView errorView, @NonNull ViewLottieProgressBinding loadingCta,
      @NonNull ViewLottieProgressBinding loadingView, @NonNull LinearProgressIndicator progressView,
      @NonNull TextSwitcher switcherNext, @NonNull TeamHeaderView teamHeader,
      @NonNull AppCompatTextView textCtaSubtitle, @NonNull AppCompatTextView textNext1,
      @NonNull AppCompatTextView textNext2, @NonNull AppCompatTextView textSkip,
      @NonNull MaterialToolbar toolbarView, @NonNull View viewOverlayBottom,
      @NonNull View viewOverlayBottomEdge, @NonNull View viewProgressBackground) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barrierBottom = barrierBottom;
    this.collapsingToolbar = collapsingToolbar;
    this.containerView = containerView;
    this.errorView = errorView;
    this.loadingCta = loadingCta;
    this.loadingView = loadingView;
    this.progressView = progressView;
    this.switcherNext = switcherNext;
    this.teamHeader = teamHeader;
    this.textCtaSubtitle = textCtaSubtitle;
    this.textNext1 = textNext1;
    this.textNext2 = textNext2;
    this.textSkip = textSkip;
    this.toolbarView = toolbarView;
    this.viewOverlayBottom = viewOverlayBottom;
    this.viewOverlayBottomEdge = viewOverlayBottomEdge;
    this.viewProgressBackground = viewProgressBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeerAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the layout's root gets no params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeerAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root for bind, and parent, if given, only supplies
    // layout params. When attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_peer_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeerAssessmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, and any null result breaks out with id still naming the
    // absent view. For example, a missing text_skip after all earlier views were found reports
    // text_skip.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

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

      id = R.id.loading_cta;
      // Looked up as a plain View because this id marks an included layout, whose root is handed
      // to the nested binding below rather than stored directly.
      View loadingCta = ViewBindings.findChildViewById(rootView, id);
      if (loadingCta == null) {
        break missingId;
      }
      // Built immediately, before progress_view or any later id is looked up, so the nested
      // binding's own work on the included layout happens at this point in the sequence.
      ViewLottieProgressBinding binding_loadingCta = ViewLottieProgressBinding.bind(loadingCta);

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Same pattern for the second include; the two nested bindings wrap different views and go
      // into separate fields.
      ViewLottieProgressBinding binding_loadingView = ViewLottieProgressBinding.bind(loadingView);

      id = R.id.progress_view;
      LinearProgressIndicator progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.switcher_next;
      // The assignment enforces TextSwitcher, so a view of a different class under this id throws
      // ClassCastException instead of breaking out.
      TextSwitcher switcherNext = ViewBindings.findChildViewById(rootView, id);
      if (switcherNext == null) {
        break missingId;
      }

      id = R.id.team_header;
      TeamHeaderView teamHeader = ViewBindings.findChildViewById(rootView, id);
      if (teamHeader == null) {
        break missingId;
      }

      id = R.id.text_cta_subtitle;
      AppCompatTextView textCtaSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textCtaSubtitle == null) {
        break missingId;
      }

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

      id = R.id.text_skip;
      AppCompatTextView textSkip = ViewBindings.findChildViewById(rootView, id);
      if (textSkip == null) {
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

      id = R.id.view_overlay_bottom_edge;
      View viewOverlayBottomEdge = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayBottomEdge == null) {
        break missingId;
      }

      id = R.id.view_progress_background;
      View viewProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBackground == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast requires rootView to be the
      // ConstraintLayout root of this layout.
      return new FragmentPeerAssessmentBinding((ConstraintLayout) rootView, appBar, barrierBottom,
          collapsingToolbar, containerView, errorView, binding_loadingCta, binding_loadingView,
          progressView, switcherNext, teamHeader, textCtaSubtitle, textNext1, textNext2, textSkip,
          toolbarView, viewOverlayBottom, viewOverlayBottomEdge, viewProgressBackground);
    }
    // Turns the failing id into its resource name. Throwing rather than returning null means
    // callers never get a holder with an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
