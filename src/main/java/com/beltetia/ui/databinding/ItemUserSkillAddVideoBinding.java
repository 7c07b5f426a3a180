/*
 * Wraps a root view for the item_user_skill_add_video layout and exposes no child views. inflate
 * adds the layout into a required parent and binds that parent, so getRoot returns the caller's
 * ViewGroup.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;

/**
 * A view binding for the {@link com.beltetia.ui.R.layout#item_user_skill_add_video item_user_skill_add_video.xml} layout
 */
public final class ItemUserSkillAddVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemUserSkillAddVideoBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSkillAddVideoBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemUserSkillAddVideoBinding(rootView);
  }

  @NonNull
  public static ItemUserSkillAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the inflater attaches the views to parent, which then becomes the
    // binding root.
    inflater.inflate(R.layout.item_user_skill_add_video, parent);
    return bind(parent);
  }
}
