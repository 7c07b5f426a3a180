/*
 * Holds the view for the item_user_skill_placeholder_video layout, which has no child views to
 * look up, so the binding carries only its root. Both bind and inflate just wrap a view, and the
 * binding keeps nothing beyond that reference.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;

public final class ItemUserSkillPlaceholderVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemUserSkillPlaceholderVideoBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSkillPlaceholderVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemUserSkillPlaceholderVideoBinding(rootView);
  }

  @NonNull
  public static ItemUserSkillPlaceholderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this call attaches the inflated views to it, so the parent itself
    // becomes the binding's root.
    inflater.inflate(R.layout.item_user_skill_placeholder_video, parent);
    return bind(parent);
  }
}
