/*
 * Binds the partial_search_base layout, which provides a subtitle TextView and a title
 * AppCompatTextView. inflate attaches the layout into the given parent and binds that parent as
 * the root. bind resolves both children by ID and throws if either one is absent.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class PartialSearchBaseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private PartialSearchBaseBinding(@NonNull View rootView, @NonNull TextView textSubtitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSearchBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The subtitle is looked up first, so if both views are missing the error names
      // text_subtitle.
      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new PartialSearchBaseBinding(rootView, textSubtitle, textTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static PartialSearchBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {throw new NullPointerException("parent");}
    // Inflating with parent as the root attaches the views immediately, which is why bind receives
    // parent and the returned view is not used.
    inflater.inflate(R.layout.partial_search_base, parent);
    return bind(parent);
  }
}
