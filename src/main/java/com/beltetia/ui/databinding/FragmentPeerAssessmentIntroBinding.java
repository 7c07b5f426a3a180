/*
 * Wraps the peer-assessment intro layout so that callers reach its ten child views through typed,
 * non-null fields instead of repeated lookups. Construction always runs inflate, then bind, then
 * the private constructor. inflate builds the view tree from the layout resource. bind looks up
 * and null-checks every required child under that root, and only when all are present does it
 * create the object. A layout that lacks one of the IDs therefore fails at bind time with a
 * NullPointerException naming that ID, not later when a field is used.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.state.ImageSimpleEmptyView;

public final class FragmentPeerAssessmentIntroBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null because bind builds the object only after each lookup has
   * returned a view.
   */
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final ConstraintLayout containerBackgroundTop;

  @NonNull
  public final ImageSimpleEmptyView emptyView;

  @NonNull
  public final AppCompatImageView imageBackgroundTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textMessage;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final View viewAnchorTitle;

  @NonNull
  public final View viewBackgroundTop;

  private FragmentPeerAssessmentIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTop, @NonNull ConstraintLayout containerBackgroundTop,
      @NonNull ImageSimpleEmptyView emptyView, @NonNull AppCompatImageView imageBackgroundTop,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textMessage,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle,
      @NonNull View viewAnchorTitle, @NonNull View viewBackgroundTop) {
    this.rootView = rootView;
    this.barrierTop = barrierTop;
    this.containerBackgroundTop = containerBackgroundTop;
    this.emptyView = emptyView;
    this.imageBackgroundTop = imageBackgroundTop;
    this.recyclerView = recyclerView;
    this.textMessage = textMessage;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.viewAnchorTitle = viewAnchorTitle;
    this.viewBackgroundTop = viewBackgroundTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeerAssessmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so prefer the
    // three-argument form when the view is going into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeerAssessmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the add happens
    // explicitly below; passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_peer_assessment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeerAssessmentIntroBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the ID of the view that
    // was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first failure ends the block. findChildViewById
      // searches only the root's descendants, so a root that is not a ViewGroup fails here on
      // barrier_top.
      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.container_background_top;
      ConstraintLayout containerBackgroundTop = ViewBindings.findChildViewById(rootView, id);
      if (containerBackgroundTop == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ImageSimpleEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.image_background_top;
      AppCompatImageView imageBackgroundTop = ViewBindings.findChildViewById(rootView, id);
      if (imageBackgroundTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_message;
      AppCompatTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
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

      id = R.id.view_anchor_title;
      View viewAnchorTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewAnchorTitle == null) {
        break missingId;
      }

      id = R.id.view_background_top;
      View viewBackgroundTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundTop == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new FragmentPeerAssessmentIntroBinding((ConstraintLayout) rootView, barrierTop,
          containerBackgroundTop, emptyView, imageBackgroundTop, recyclerView, textMessage,
          textSubtitle, textTitle, viewAnchorTitle, viewBackgroundTop);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a missing recycler_view yields a message ending in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
