/*
 * Binds the item_user_skill_videos layout, whose root is a SkillsOverviewVideosView and which
 * exposes no child views. Inflation always passes false to the inflater, so parent only supplies
 * layout parameters. The view is attached with addView when attachToParent is true, and bind then
 * casts the new root.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;
import com.beltetia.ui.view.skills.overview.SkillsOverviewVideosView;

public final class ItemUserSkillVideosBinding implements ViewBinding {
  @NonNull
  private final SkillsOverviewVideosView rootView;

  private ItemUserSkillVideosBinding(@NonNull SkillsOverviewVideosView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SkillsOverviewVideosView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSkillVideosBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SkillsOverviewVideosView fails here with ClassCastException.
    return new ItemUserSkillVideosBinding((SkillsOverviewVideosView) rootView);
  }

  @NonNull
  public static ItemUserSkillVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSkillVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_skill_videos, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
