/*
 * Binds a header row layout with a publish button and title, subtitle and share-selection title
 * text views over a ConstraintLayout root. inflate only produces the root and optionally attaches
 * it. bind resolves the four children by id in field order and constructs the binding once all are
 * found, so every public field is non-null for the binding's life. A missing child stops the
 * lookups at that id and throws a NullPointerException that names it.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.beltetia.R;

public final class ListItemPlayerSelectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button publishTimeButton;

  @NonNull
  public final AppCompatTextView shareSelectionTitleTextView;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ListItemPlayerSelectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button publishTimeButton, @NonNull AppCompatTextView shareSelectionTitleTextView,
      @NonNull AppCompatTextView subtitleTextView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.publishTimeButton = publishTimeButton;
    this.shareSelectionTitleTextView = shareSelectionTitleTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlayerSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlayerSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToRoot is false here because addView below
    // does the attaching, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.list_item_player_selection_header, parent, false);
    // parent must be non-null whenever attachToParent is true, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlayerSelectionHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    // Order matters for error reporting. If publish_time_button is present but
    // share_selection_title_text_view and title_text_view are both absent, id stops at
    // share_selection_title_text_view, and title_text_view is never looked up.
    missingId: {
      id = R.id.publish_time_button;
      // If the view with this id is not a Button, the assignment throws ClassCastException instead
      // of reaching the null check.
      Button publishTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (publishTimeButton == null) {
        break missingId;
      }

      id = R.id.share_selection_title_text_view;
      AppCompatTextView shareSelectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareSelectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      AppCompatTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, not with the missing-view message.
      return new ListItemPlayerSelectionHeaderBinding((ConstraintLayout) rootView, publishTimeButton,
          shareSelectionTitleTextView, subtitleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
