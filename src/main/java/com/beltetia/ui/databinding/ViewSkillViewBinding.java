/*
 * Binds the skill row layout, whose root must be a LinearLayout, to typed fields for the skill
 * name, the points text and the nested SkillShieldView. Callers either inflate a fresh copy,
 * optionally adding it to a parent, or bind an existing view. Both paths end in bind, which fails
 * with a NullPointerException naming the first missing ID.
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
import com.beltetia.ui.view.skills.SkillShieldView;

public final class ViewSkillViewBinding implements ViewBinding {
  /**
   * Narrowed to LinearLayout so getRoot can return that type; bind casts the root view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView skillNameTv;

  @NonNull
  public final TextView skillPointsTv;

  @NonNull
  public final SkillShieldView skillShieldView;

  private ViewSkillViewBinding(@NonNull LinearLayout rootView, @NonNull TextView skillNameTv,
      @NonNull TextView skillPointsTv, @NonNull SkillShieldView skillShieldView) {
    this.rootView = rootView;
    this.skillNameTv = skillNameTv;
    this.skillPointsTv = skillPointsTv;
    this.skillShieldView = skillShieldView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached copy: with no parent, the root gets no layout params from a parent.
   */
  @NonNull
  public static ViewSkillViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSkillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so parent is used only to build layout params; attaching is
    // done by hand below, so the returned root is the layout's own view rather than parent.
    View root = inflater.inflate(R.layout.view_skill_view, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSkillViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.skill_name_tv;
      TextView skillNameTv = ViewBindings.findChildViewById(rootView, id);
      if (skillNameTv == null) {
        break missingId;
      }

      id = R.id.skill_points_tv;
      TextView skillPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (skillPointsTv == null) {
        break missingId;
      }

      id = R.id.skill_shield_view;
      SkillShieldView skillShieldView = ViewBindings.findChildViewById(rootView, id);
      if (skillShieldView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even after all
      // three lookups succeeded.
      return new ViewSkillViewBinding((LinearLayout) rootView, skillNameTv, skillPointsTv,
          skillShieldView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
