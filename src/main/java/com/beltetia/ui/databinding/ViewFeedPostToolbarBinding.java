/*
 * Holds typed references to the seven views of the feed post toolbar layout, so callers can reach
 * them without repeated id lookups. The layout is inflated straight into a parent the caller
 * supplies, and bind then searches that parent for each required id in a fixed order. The first id
 * that is not found stops binding with a NullPointerException naming that resource, so a returned
 * binding always has every field set.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class ViewFeedPostToolbarBinding implements ViewBinding {
  /**
   * Not a view created from the layout: when the binding comes from inflate, this is the parent
   * the layout was added to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView imageOverflow;

  @NonNull
  public final AppCompatImageView imageReaction;

  @NonNull
  public final AppCompatImageView imageShare;

  @NonNull
  public final AppCompatTextView textReaction;

  @NonNull
  public final AppCompatTextView textReactionsCount;

  @NonNull
  public final AppCompatTextView textViewsCount;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has succeeded.
   */
  private ViewFeedPostToolbarBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull AppCompatImageView imageOverflow, @NonNull AppCompatImageView imageReaction,
      @NonNull AppCompatImageView imageShare, @NonNull AppCompatTextView textReaction,
      @NonNull AppCompatTextView textReactionsCount, @NonNull AppCompatTextView textViewsCount) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.imageOverflow = imageOverflow;
    this.imageReaction = imageReaction;
    this.imageShare = imageShare;
    this.textReaction = textReaction;
    this.textReactionsCount = textReactionsCount;
    this.textViewsCount = textViewsCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedPostToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not checked at runtime, so a null parent is rejected here by name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent given, this overload attaches the inflated content to it and returns the
    // parent, so the result is dropped and the lookups below run against parent.
    inflater.inflate(R.layout.view_feed_post_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFeedPostToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps it naming the view just searched for, which is the id
      // the message after the block reports.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.image_overflow;
      AppCompatImageView imageOverflow = ViewBindings.findChildViewById(rootView, id);
      if (imageOverflow == null) {
        break missingId;
      }

      id = R.id.image_reaction;
      AppCompatImageView imageReaction = ViewBindings.findChildViewById(rootView, id);
      if (imageReaction == null) {
        break missingId;
      }

      id = R.id.image_share;
      AppCompatImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.text_reaction;
      AppCompatTextView textReaction = ViewBindings.findChildViewById(rootView, id);
      if (textReaction == null) {
        break missingId;
      }

      id = R.id.text_reactions_count;
      AppCompatTextView textReactionsCount = ViewBindings.findChildViewById(rootView, id);
      if (textReactionsCount == null) {
        break missingId;
      }

      id = R.id.text_views_count;
      AppCompatTextView textViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewsCount == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new ViewFeedPostToolbarBinding(rootView, barrier, imageOverflow, imageReaction,
          imageShare, textReaction, textReactionsCount, textViewsCount);
    }
    // getResourceName turns the numeric id into its readable resource name; for example, a missing
    // image_share leaves id at R.id.image_share, and the message names that entry rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
