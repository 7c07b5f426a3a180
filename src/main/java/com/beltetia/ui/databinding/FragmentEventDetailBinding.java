/*
 * Binds the event detail fragment layout. inflate builds the view tree from
 * R.layout.fragment_event_detail and passes its root to bind. bind looks up nine required child
 * views by id, in a fixed order, and packs them with the root into an immutable holder. The lookup
 * stops at the first absent child, so the error names only that id. Callers reach views through
 * the public final fields and get the view to show through getRoot.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.GenericPostCardsPagingView;

/**
 * Each instance is tied to one inflated tree. All fields are set once in the private constructor,
 * so an instance can only come from inflate or bind.
 */
public final class FragmentEventDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the given root to ConstraintLayout, so
   * the layout's top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerAction;

  @NonNull
  public final AppCompatImageView imageLock;

  @NonNull
  public final GenericPostCardsPagingView postCardsView;

  @NonNull
  public final AppCompatTextView textAction;

  @NonNull
  public final TextView textBottomDescription;

  @NonNull
  public final TextView textBottomSubtitle;

  @NonNull
  public final MaterialToolbar toolbarView;

  @NonNull
  public final View viewOverlayBottom;

  @NonNull
  public final View viewOverlayBottomAnchor;

  private FragmentEventDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerAction, @NonNull AppCompatImageView imageLock,
      @NonNull GenericPostCardsPagingView postCardsView, @NonNull AppCompatTextView textAction,
      @NonNull TextView textBottomDescription, @NonNull TextView textBottomSubtitle,
      @NonNull MaterialToolbar toolbarView, @NonNull View viewOverlayBottom,
      @NonNull View viewOverlayBottomAnchor) {
    this.rootView = rootView;
    this.containerAction = containerAction;
    this.imageLock = imageLock;
    this.postCardsView = postCardsView;
    this.textAction = textAction;
    this.textBottomDescription = textBottomDescription;
    this.textBottomSubtitle = textBottomSubtitle;
    this.toolbarView = toolbarView;
    this.viewOverlayBottom = viewOverlayBottom;
    this.viewOverlayBottomAnchor = viewOverlayBottomAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater returns the
    // parent rather than the new root, and bind needs the root. parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_event_detail, parent, false);
    // A true attachToParent requires a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below. id is assigned
    // before each lookup, so after a break it holds the first missing view's id. For example, if
    // image_lock is absent, id equals R.id.image_lock.
    missingId: {
      id = R.id.container_action;
      ConstraintLayout containerAction = ViewBindings.findChildViewById(rootView, id);
      if (containerAction == null) {
        break missingId;
      }

      id = R.id.image_lock;
      AppCompatImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.post_cards_view;
      GenericPostCardsPagingView postCardsView = ViewBindings.findChildViewById(rootView, id);
      if (postCardsView == null) {
        break missingId;
      }

      id = R.id.text_action;
      AppCompatTextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      id = R.id.text_bottom_description;
      TextView textBottomDescription = ViewBindings.findChildViewById(rootView, id);
      if (textBottomDescription == null) {
        break missingId;
      }

      id = R.id.text_bottom_subtitle;
      TextView textBottomSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textBottomSubtitle == null) {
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

      id = R.id.view_overlay_bottom_anchor;
      View viewOverlayBottomAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayBottomAnchor == null) {
        break missingId;
      }

      return new FragmentEventDetailBinding((ConstraintLayout) rootView, containerAction,
          imageLock, postCardsView, textAction, textBottomDescription, textBottomSubtitle,
          toolbarView, viewOverlayBottom, viewOverlayBottomAnchor);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // layout's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
