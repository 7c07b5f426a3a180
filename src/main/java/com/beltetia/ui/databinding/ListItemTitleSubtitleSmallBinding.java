/*
 * Wraps a small title/subtitle list item with a LinearLayout root, exposing the subtitle and title
 * text views. Both inflate overloads inflate the layout detached, add it to parent only on
 * request, and delegate to bind. bind finds the two children by id and throws with the missing
 * id's resource name if either is absent.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class ListItemTitleSubtitleSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView subtextTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public static ListItemTitleSubtitleSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTitleSubtitleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false so the inflater never adds the view itself; the
    // explicit addView below does that once, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_title_subtitle_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ListItemTitleSubtitleSmallBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView subtextTitle, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.subtextTitle = subtextTitle;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ListItemTitleSubtitleSmallBinding bind(@NonNull View rootView) {
    int id;
    // subtext_title is checked first, so if both views are missing the exception names
    // subtext_title.
    missingId: {
      id = R.id.subtext_title;
      AppCompatTextView subtextTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtextTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups succeed; a root of another type would pass
      // the lookups and then fail here.
      return new ListItemTitleSubtitleSmallBinding((LinearLayout) rootView, subtextTitle,
          textTitle);
    }
    // id still holds the id of the failed lookup, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
