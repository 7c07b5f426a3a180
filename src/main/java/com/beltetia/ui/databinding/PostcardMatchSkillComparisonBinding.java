/*
 * Binds the five SkillCategoryComparisonView children of the postcard_match_skill_comparison
 * layout to final fields. inflate routes through bind, which finds category_view_1 to
 * category_view_5 in numeric order. It then either builds the binding or throws, naming the first
 * id it did not find.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.postcard.SkillCategoryComparisonView;

public final class PostcardMatchSkillComparisonBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts it to ConstraintLayout, so a layout with another root
   * type is rejected.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The categories are held as five separate fields with no indexed access, so code that walks
   * them must name each field. categoryView1 matches id category_view_1, and so on up to 5.
   */
  @NonNull
  public final SkillCategoryComparisonView categoryView1;

  @NonNull
  public final SkillCategoryComparisonView categoryView2;

  @NonNull
  public final SkillCategoryComparisonView categoryView3;

  @NonNull
  public final SkillCategoryComparisonView categoryView4;

  @NonNull
  public final SkillCategoryComparisonView categoryView5;

  /**
   * Private; only bind constructs instances, so all five views always come from the same root.
   */
  private PostcardMatchSkillComparisonBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkillCategoryComparisonView categoryView1,
      @NonNull SkillCategoryComparisonView categoryView2,
      @NonNull SkillCategoryComparisonView categoryView3,
      @NonNull SkillCategoryComparisonView categoryView4,
      @NonNull SkillCategoryComparisonView categoryView5) {
    this.rootView = rootView;
    this.categoryView1 = categoryView1;
    this.categoryView2 = categoryView2;
    this.categoryView3 = categoryView3;
    this.categoryView4 = categoryView4;
    this.categoryView5 = categoryView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardMatchSkillComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardMatchSkillComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root bind expects. The
    // parent only supplies layout params, and attaching happens below when asked for, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.postcard_match_skill_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardMatchSkillComparisonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in `id`.
    int id;
    // Success returns from inside this block, so falling out of it always means a lookup failed.
    missingId: {
      id = R.id.category_view_1;
      SkillCategoryComparisonView categoryView1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryView1 == null) {
        break missingId;
      }

      id = R.id.category_view_2;
      SkillCategoryComparisonView categoryView2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryView2 == null) {
        break missingId;
      }

      id = R.id.category_view_3;
      SkillCategoryComparisonView categoryView3 = ViewBindings.findChildViewById(rootView, id);
      if (categoryView3 == null) {
        break missingId;
      }

      id = R.id.category_view_4;
      SkillCategoryComparisonView categoryView4 = ViewBindings.findChildViewById(rootView, id);
      if (categoryView4 == null) {
        break missingId;
      }

      id = R.id.category_view_5;
      SkillCategoryComparisonView categoryView5 = ViewBindings.findChildViewById(rootView, id);
      if (categoryView5 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PostcardMatchSkillComparisonBinding((ConstraintLayout) rootView, categoryView1,
          categoryView2, categoryView3, categoryView4, categoryView5);
    }
    // Example: with category_view_3 absent, views 1 and 2 are found, id holds category_view_3 at
    // the break, and its resource name goes into the message. Views 4 and 5 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
