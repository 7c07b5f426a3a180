/*
 * Binds card header views that are inflated straight into a caller's parent, so the parent becomes
 * the binding's root and no new root view is returned. There is no detached inflate, and a parent
 * is always required. bind looks up the subtitle text, logo, title and time views in order. It
 * throws an exception naming the first one absent, or else keeps all four in final fields.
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
import com.beltetia.ui.view.widget.imageview.LogoView;

public final class IncludeCardElementHeaderBinding implements ViewBinding {
  /**
   * Holds the view given to bind, which after inflate is the caller's parent. Its type is View
   * because bind never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView subtextTitle;

  @NonNull
  public final LogoView subtitleIv;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView timeTv;

  private IncludeCardElementHeaderBinding(@NonNull View rootView,
      @NonNull TextView subtextTitle, @NonNull LogoView subtitleIv, @NonNull TextView textTitle,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.subtextTitle = subtextTitle;
    this.subtitleIv = subtitleIv;
    this.textTitle = textTitle;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCardElementHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root adds the inflated views to parent. That is why
    // parent, not a new view, is passed to bind.
    inflater.inflate(R.layout.include_card_element_header, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeCardElementHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump out with its id for the error message.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the missing child.
    // Lookups stop at the first one not found.
    missingId: {
      id = R.id.subtext_title;
      TextView subtextTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtextTitle == null) {
        break missingId;
      }

      id = R.id.subtitle_iv;
      LogoView subtitleIv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleIv == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // There is no cast here, so any View that contains the four children is accepted as the
      // root.
      return new IncludeCardElementHeaderBinding(rootView, subtextTitle, subtitleIv, textTitle,
          timeTv);
    }
    // The failing id becomes its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
