/*
 * Binds the partial_promoted_content layout: an overlay view and two text views. inflate adds the
 * layout's views directly to the given parent and then binds that parent, so getRoot returns the
 * caller's parent rather than a new view. bind checks the three children in order and reports the
 * first one missing.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class PartialPromotedContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private PartialPromotedContentBinding(@NonNull View rootView, @NonNull View overlayView,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialPromotedContentBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the exception after the block can name exactly which child
    // was absent.
    int id;
    missingId: {
      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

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

      return new PartialPromotedContentBinding(rootView, overlayView, textSubtitle, textTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static PartialPromotedContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check makes a null parent fail with the message
    // "parent" rather than deeper inside inflation.
    if (parent == null) {throw new NullPointerException("parent");}
    inflater.inflate(R.layout.partial_promoted_content, parent);
    return bind(parent);
  }
}
