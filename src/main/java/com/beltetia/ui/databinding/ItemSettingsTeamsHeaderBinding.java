/*
 * Binds item_settings_teams_header, a LinearLayout with a label TextView and a title TextView.
 * inflate builds the header detached, adds it to parent if asked, and calls bind. bind finds
 * text_label and then text_title, and throws naming the first one it cannot find.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class ItemSettingsTeamsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textTitle;

  private ItemSettingsTeamsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textLabel, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textLabel = textLabel;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsTeamsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the header root's layout attributes are not applied, and the caller
    // adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsTeamsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settings_teams_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsTeamsHeaderBinding bind(@NonNull View rootView) {
    // The last ID looked up names the missing view in the exception below.
    int id;
    missingId: {
      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Both children were found at this point. The cast throws ClassCastException if the bound
      // root is not a LinearLayout, for instance when a view from another layout is passed to
      // bind.
      return new ItemSettingsTeamsHeaderBinding((LinearLayout) rootView, textLabel, textTitle);
    }
    // id holds text_label or text_title, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
