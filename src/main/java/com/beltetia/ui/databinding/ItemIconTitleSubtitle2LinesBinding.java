/*
 * Builds the holder for the item_icon_title_subtitle_2_lines row, which pairs a web image with a
 * title and a subtitle. Both inflate overloads create the view tree and then hand its root to
 * bind. Bind looks up the subtitle, the title and the image by id beneath that root and stores
 * them, together with the root, in final fields. Because every path ends in bind, its lookups are
 * the one place where the layout is checked against the fields this class exposes.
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

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.WebImageView;

public final class ItemIconTitleSubtitle2LinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Lookups are generic and return whatever type is assigned, so the layout's web_image element
   * must be a WebImageView or a subclass; any other class fails with a ClassCastException during
   * bind.
   */
  @NonNull
  public final WebImageView webImage;

  private ItemIconTitleSubtitle2LinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle,
      @NonNull WebImageView webImage) {
    this.rootView = rootView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.webImage = webImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconTitleSubtitle2LinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconTitleSubtitle2LinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false defers
    // attaching to the explicit addView below. Passing attachToParent as true requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_icon_title_subtitle_2_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconTitleSubtitle2LinesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break leaves it naming the view that was
      // just missed. For example, if text_subtitle is found and text_title is not, id ends as
      // R.id.text_title.
      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.web_image;
      WebImageView webImage = ViewBindings.findChildViewById(rootView, id);
      if (webImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class fails
      // here with a ClassCastException.
      return new ItemIconTitleSubtitle2LinesBinding((ConstraintLayout) rootView, textSubtitle,
          textTitle, webImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
