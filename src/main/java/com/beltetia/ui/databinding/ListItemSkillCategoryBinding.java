/*
 * Wraps a list item whose layout is a single AppCompatTextView that serves as both the root and
 * categoryNameTv. inflate inflates the layout detached, adds it to parent only when asked, and
 * hands it to bind. bind casts the root instead of searching for children.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;

public final class ListItemSkillCategoryBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView categoryNameTv;

  @NonNull
  public static ListItemSkillCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSkillCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_skill_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  private ListItemSkillCategoryBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView categoryNameTv) {
    this.rootView = rootView;
    this.categoryNameTv = categoryNameTv;
  }

  @NonNull
  public static ListItemSkillCategoryBinding bind(@NonNull View rootView) {
    // No id lookup follows, so this is the only place a null root is rejected before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // categoryNameTv is the root view itself; a root of a different type throws
    // ClassCastException.
    AppCompatTextView categoryNameTv = (AppCompatTextView) rootView;

    return new ListItemSkillCategoryBinding((AppCompatTextView) rootView, categoryNameTv);
  }
}
