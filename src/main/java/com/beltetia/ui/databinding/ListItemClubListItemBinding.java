/*
 * Binds a club row whose ConstraintLayout root holds a logo image, a subtext and a title. inflate
 * produces the root, optionally adds it to a parent, and passes it to bind. bind casts the root,
 * finds the three children and throws with the first missing ID. The root is exposed both through
 * getRoot and as baseItemListContainer.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.LogoView;

/**
 * A view binding class for the view {@link R.layout#list_item_club_list_item}.
 */
public final class ListItemClubListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root cast in bind, not from a child lookup, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout baseItemListContainer;

  @NonNull
  public final LogoView imageIv;

  @NonNull
  public final TextView subtextTitle;

  @NonNull
  public final TextView textTitle;

  private ListItemClubListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseItemListContainer, @NonNull LogoView imageIv,
      @NonNull TextView subtextTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.baseItemListContainer = baseItemListContainer;
    this.imageIv = imageIv;
    this.subtextTitle = subtextTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemClubListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemClubListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout parameters. addView below
    // attaches the view on request and needs parent non-null then.
    View root = inflater.inflate(R.layout.list_item_club_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemClubListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before any child is
      // searched.
      final ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.image_iv;
      LogoView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.subtext_title;
      TextView subtextTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtextTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ListItemClubListItemBinding((ConstraintLayout) rootView, rootLayout, imageIv,
          subtextTitle, textTitle);
    }
    // The ID left in id by the last assignment before the break is the one named here, for example
    // text_title when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
