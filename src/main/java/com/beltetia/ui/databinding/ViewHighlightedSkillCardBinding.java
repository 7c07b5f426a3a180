/*
 * Binds the views of the highlighted skill card layout to typed fields so callers reach them
 * without repeated lookups. The layout is inflated straight into a caller-supplied parent, and
 * bind then resolves each child by id beneath that parent, stopping at the first one absent. The
 * processing container is wrapped in its own nested binding, so its inner views are reached
 * through containerProcessing rather than directly.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.lib.ClipOutlineImageView;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.StackedUsersIndicatorView;

public final class ViewHighlightedSkillCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PartialMediaItemProcessingBinding containerProcessing;

  @NonNull
  public final ClipOutlineImageView imageView;

  @NonNull
  public final StackedUsersIndicatorView stackedUsersView;

  @NonNull
  public final TextView textSkill;

  @NonNull
  public final TextView textVideos;

  @NonNull
  public final View viewAnchorBottom;

  @NonNull
  public final View viewOverlayBottom;

  private ViewHighlightedSkillCardBinding(@NonNull View rootView,
      @NonNull PartialMediaItemProcessingBinding containerProcessing,
      @NonNull ClipOutlineImageView imageView, @NonNull StackedUsersIndicatorView stackedUsersView,
      @NonNull TextView textSkill, @NonNull TextView textVideos, @NonNull View viewAnchorBottom,
      @NonNull View viewOverlayBottom) {
    this.rootView = rootView;
    this.containerProcessing = containerProcessing;
    this.imageView = imageView;
    this.stackedUsersView = stackedUsersView;
    this.textSkill = textSkill;
    this.textVideos = textVideos;
    this.viewAnchorBottom = viewAnchorBottom;
    this.viewOverlayBottom = viewOverlayBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHighlightedSkillCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the two-argument inflate attaches the layout's views to it, and
    // bind then searches that same parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_highlighted_skill_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHighlightedSkillCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves this block the error below
    // names the first view that was absent; lookups after that one never run.
    missingId: {
      id = R.id.container_processing;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself.
      View containerProcessing = ViewBindings.findChildViewById(rootView, id);
      if (containerProcessing == null) {
        break missingId;
      }
      // The found container is bound again as its own layout, so its inner views also get typed
      // fields.
      PartialMediaItemProcessingBinding binding_containerProcessing = PartialMediaItemProcessingBinding.bind(containerProcessing);

      id = R.id.image_view;
      ClipOutlineImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.stacked_users_view;
      StackedUsersIndicatorView stackedUsersView = ViewBindings.findChildViewById(rootView, id);
      if (stackedUsersView == null) {
        break missingId;
      }

      id = R.id.text_skill;
      TextView textSkill = ViewBindings.findChildViewById(rootView, id);
      if (textSkill == null) {
        break missingId;
      }

      id = R.id.text_videos;
      TextView textVideos = ViewBindings.findChildViewById(rootView, id);
      if (textVideos == null) {
        break missingId;
      }

      id = R.id.view_anchor_bottom;
      View viewAnchorBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewAnchorBottom == null) {
        break missingId;
      }

      id = R.id.view_overlay_bottom;
      View viewOverlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayBottom == null) {
        break missingId;
      }

      return new ViewHighlightedSkillCardBinding(rootView, binding_containerProcessing, imageView,
          stackedUsersView, textSkill, textVideos, viewAnchorBottom, viewOverlayBottom);
    }
    // Reached only by a break, with id still holding the absent view's id; getResourceName turns
    // it into a readable name, so a layout that does not match fails at bind time rather than at
    // first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
