/*
 * Binds the image and text of the partial_skill_action layout. inflate adds the layout's views to
 * a required parent and binds that parent as root. bind looks up image_action, then text_action,
 * among the root's children and throws a NullPointerException naming the first id it cannot find.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class PartialSkillActionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The layout view must be an AppCompatImageView, since the generic lookup's result is cast to
   * this type when assigned in bind.
   */
  @NonNull
  public final AppCompatImageView imageAction;

  @NonNull
  public final TextView textAction;

  private PartialSkillActionBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageAction, @NonNull TextView textAction) {
    this.rootView = rootView;
    this.imageAction = imageAction;
    this.textAction = textAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSkillActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.partial_skill_action, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialSkillActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // For instance, a root with image_action present but text_action absent passes the first check
    // and breaks at the second, so the message names text_action.
    missingId: {
      id = R.id.image_action;
      AppCompatImageView imageAction = ViewBindings.findChildViewById(rootView, id);
      if (imageAction == null) {
        break missingId;
      }

      id = R.id.text_action;
      TextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      return new PartialSkillActionBinding(rootView, imageAction, textAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
