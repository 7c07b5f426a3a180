/*
 * Binds the item_user_skill_section_header layout, whose root is a single TextView with no
 * children, so getRoot returns that TextView directly. The one-argument inflate passes on to the
 * three-argument form with no parent. That form inflates the view without attaching it, attaches
 * it by hand only when asked, and then passes the result to bind.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;

public final class ItemUserSkillSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemUserSkillSectionHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSkillSectionHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a TextView.
    return new ItemUserSkillSectionHeaderBinding((TextView) rootView);
  }

  @NonNull
  public static ItemUserSkillSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSkillSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_skill_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
