/*
 * Binds a header row layout whose LinearLayout root holds a title text view and a subtitle text
 * view. inflate builds the root and hands it to bind, which finds both texts by id and constructs
 * the binding only if both are present; otherwise it throws a NullPointerException that names the
 * missing id.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.beltetia.R;

public final class ListItemHeaderWithLabelCenteredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subtextTitle;

  @NonNull
  public final TextView textTitle;

  private ListItemHeaderWithLabelCenteredBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subtextTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.subtextTitle = subtextTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHeaderWithLabelCenteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHeaderWithLabelCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater never attaches. Any attaching goes
    // through addView, so the root passed to bind is always the inflated view, and attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_header_with_label_centered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHeaderWithLabelCenteredBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    // subtext_title is checked before text_title, so if both are absent the error names
    // subtext_title.
    missingId: {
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

      // This line is reached only when both texts are found, and the root must be a LinearLayout
      // or the cast throws ClassCastException.
      return new ListItemHeaderWithLabelCenteredBinding((LinearLayout) rootView, subtextTitle,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
