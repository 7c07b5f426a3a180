/*
 * Binds postcard_feed: a FrameLayout content container, a reactions view, two text views, a post
 * toolbar and a user list item, all under a ConstraintLayout root. inflate builds the tree
 * unattached, optionally adds it to the parent and passes it to bind. bind searches each id in
 * field order and wraps them with the root only when all six exist.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.feed.FeedPostToolbarView;
import com.beltetia.ui.view.feed.ReactionsView;
import com.beltetia.ui.view.user.UserListItemView;

public final class PostcardFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerContent;

  @NonNull
  public final ReactionsView reactionsView;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textLabel;

  @NonNull
  public final FeedPostToolbarView toolbarFeedPost;

  @NonNull
  public final UserListItemView userListItem;

  private PostcardFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerContent, @NonNull ReactionsView reactionsView,
      @NonNull AppCompatTextView textContent, @NonNull AppCompatTextView textLabel,
      @NonNull FeedPostToolbarView toolbarFeedPost, @NonNull UserListItemView userListItem) {
    this.rootView = rootView;
    this.containerContent = containerContent;
    this.reactionsView = reactionsView;
    this.textContent = textContent;
    this.textLabel = textLabel;
    this.toolbarFeedPost = toolbarFeedPost;
    this.userListItem = userListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here so the parent only supplies layout parameters; with
    // attachToParent true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.postcard_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardFeedBinding bind(@NonNull View rootView) {
    // The six lookups share this variable, and each overwrites it before searching, so on a break
    // it names the failing view. With text_label absent, the toolbar and user list item are never
    // searched and the message names text_label.
    int id;
    missingId: {
      id = R.id.container_content;
      FrameLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.reactions_view;
      ReactionsView reactionsView = ViewBindings.findChildViewById(rootView, id);
      if (reactionsView == null) {
        break missingId;
      }

      id = R.id.text_content;
      AppCompatTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_label;
      AppCompatTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.toolbar_feed_post;
      // The found view is cast to FeedPostToolbarView on assignment; a view of another type under
      // this id throws ClassCastException instead of taking the missing-id path.
      FeedPostToolbarView toolbarFeedPost = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFeedPost == null) {
        break missingId;
      }

      id = R.id.user_list_item;
      UserListItemView userListItem = ViewBindings.findChildViewById(rootView, id);
      if (userListItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PostcardFeedBinding((ConstraintLayout) rootView, containerContent, reactionsView,
          textContent, textLabel, toolbarFeedPost, userListItem);
    }
    // Reached only via break; the last id tried becomes a resource name in the message for TErrors.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
