/*
 * Binds the match_skill_view_v2 layout, merged into a parent the caller supplies, to its single
 * FlexboxLayout, so getRoot returns that parent.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.beltetia.ui.R;

import java.util.Objects;

public final class MatchSkillViewV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FlexboxLayout skillsFl;

  private MatchSkillViewV2Binding(@NonNull View rootView, @NonNull FlexboxLayout skillsFl) {
    this.rootView = rootView;
    this.skillsFl = skillsFl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchSkillViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the layout's children to parent; bind then finds skills_fl among parent's
    // descendants.
    inflater.inflate(R.layout.match_skill_view_v2, parent);
    return bind(parent);
  }

  @NonNull
  public static MatchSkillViewV2Binding bind(@NonNull View rootView) {
    int id = R.id.skills_fl;
    FlexboxLayout skillsFl = ViewBindings.findChildViewById(rootView, id);
    // With only one view there is no labeled block, and the missing-view error is thrown directly
    // with the resource name of skills_fl.
    if (skillsFl == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new MatchSkillViewV2Binding(rootView, skillsFl);
  }
}
